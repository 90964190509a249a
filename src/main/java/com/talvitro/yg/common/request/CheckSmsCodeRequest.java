/*
 * Builds the request body that checks an SMS code against a phone number.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
*验证验证码
 */
public class CheckSmsCodeRequest extends BaseRequest {
    String consumerPhone;//手机号
    String smsCode;//验证码

    public CheckSmsCodeRequest(String consumerPhone, String smsCode) {
        this.consumerPhone = consumerPhone;
        this.smsCode = smsCode;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null argument leaves its key out, because org.json's put with a null value removes
            // the key.
            json.put("consumerPhone", consumerPhone);
            json.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inherited getJson wraps the two-key object before it is returned.
        return getJson(json);
    }

}
