/*
 * Carries the password, phone number and SMS code given at construction and writes them under
 * conPwd, conPhone and smsCode before passing the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerRegisterRequest extends BaseRequest {

    /**
     * Values are stored as given; a null argument leaves its key out of the JSON because of how
     * put handles null.
     */
    private String conPwd;

    private String conPhone;

    private String smsCode;

    public ConsumerRegisterRequest(String conPwd, String conPhone, String smsCode) {
        this.conPwd = conPwd;
        this.conPhone = conPhone;
        this.smsCode = smsCode;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("conPwd",conPwd);
            json.put("conPhone",conPhone);
            json.put("smsCode",smsCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
