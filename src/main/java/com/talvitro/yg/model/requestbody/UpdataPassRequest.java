/*
 * Sends a password change for a phone account, putting the phone number, the SMS code and both the
 * old and new passwords into one JSON object built by toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdataPassRequest extends BaseRequest {

    private String conPhone;

    private String smsCode;

    private String newPwd;//只是修改登录密码

    private String conPassword;//原来的密码 旧密码

    /**
     * The parameter order puts the old password before the new one, the reverse of the field
     * order, so callers pass phone, code, old, new. Swapping the last two compiles but sends each
     * value under the other's key.
     */
    public UpdataPassRequest(String conPhone, String smsCode, String conPassword,String newPwd) {
        this.conPhone = conPhone;
        this.smsCode = smsCode;
        this.newPwd = newPwd;
        this.conPassword = conPassword;
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conPhone", conPhone);
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("newPwd", newPwd);
            jsonObject.put("conPassword", conPassword);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
