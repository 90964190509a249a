/*
 * Builds the JSON body for setting a pay password. It carries the phone, the new password and the
 * SMS code, all taken in the constructor, written under "conPhone", "paypwd" and "smscode" and
 * passed to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置支付密码
 */

public class SetPayPswRequest extends BaseRequest {

    private String conPhone;
    private String paypwd;
    private String smscode;

    /**
     * Argument order is phone, then password, then SMS code. Swapping the two later Strings
     * compiles without complaint but sends them under the wrong keys.
     */
    public SetPayPswRequest(String conPhone ,String paypwd, String smscode) {
        this.conPhone = conPhone;
        this.paypwd = paypwd;
        this.smscode = smscode;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("paypwd",paypwd);
            jsonObject.put("conPhone",conPhone);
            jsonObject.put("smscode",smscode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
