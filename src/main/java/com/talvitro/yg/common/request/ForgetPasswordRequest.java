/*
 * Builds the forgot-password request body, which carries only the phone and the SMS code; no new
 * password goes in this request.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：忘记密码
 */

public class ForgetPasswordRequest extends BaseRequest {
    String consumerPhone;//手机号
    String smsCode;//验证码

    public ForgetPasswordRequest(String consumerPhone, String smsCode) {
        this.consumerPhone = consumerPhone;
        this.smsCode = smsCode;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The keys and their meaning match CheckSmsCodeRequest; a null value leaves its key
            // out.
            json.put("consumerPhone", consumerPhone);
            json.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inherited getJson produces the final object.
        return getJson(json);
    }
}
