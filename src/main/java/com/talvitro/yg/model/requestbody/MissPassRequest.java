/*
 * Packs a phone, an SMS code and a new password into a JSON body for getJson, each under its own
 * field name.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MissPassRequest extends BaseRequest {

    private String conPhone ;
    private String smsCode ;
    private String newPwd ;

    /**
     * The parameter order is newPwd, smsCode, conPhone, the reverse of the field order. Swapping
     * the arguments would send the password in the phone slot.
     */
    public MissPassRequest(String newPwd, String smsCode, String conPhone){
        this.conPhone = conPhone;
        this.smsCode = smsCode;
        this.newPwd = newPwd;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
                jsonObject.put("conPhone",conPhone);
                jsonObject.put("smsCode",smsCode);
                jsonObject.put("newPwd",newPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
