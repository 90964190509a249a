/*
 * Builds the request body that asks for an SMS code to be sent to a phone number.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
*发送验证码
 */
public class SendSmsValCodeRequest extends BaseRequest {
    String consumerPhone;//手机号

    public SendSmsValCodeRequest(String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null phone removes the key, leaving an empty object for the inherited getJson.
            json.put("consumerPhone", consumerPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
