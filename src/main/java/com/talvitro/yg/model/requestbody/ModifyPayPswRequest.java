/*
 * Carries the phone, current pay password, SMS code and new pay password, all strings, into one
 * JSON body returned by getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPayPswRequest extends BaseRequest {
    private String conPhone ;
    private String paypwd ;
    private String smscode ;
    private String newPaypwd ;

    /**
     * Arguments follow the field order: phone, current pay password, SMS code, new pay password.
     */
    public ModifyPayPswRequest(String conPhone, String paypwd, String smscode, String newPaypwd) {
        this.conPhone = conPhone;
        this.paypwd = paypwd;
        this.smscode = smscode;
        this.newPaypwd = newPaypwd;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // Keys are written in a different order than the fields, which has no effect since JSON
        // object keys are unordered. A null string drops its key.
        try {
            jsonObject.put("paypwd",paypwd);
            jsonObject.put("conPhone",conPhone);
            jsonObject.put("smscode",smscode);
            jsonObject.put("newPaypwd",newPaypwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
