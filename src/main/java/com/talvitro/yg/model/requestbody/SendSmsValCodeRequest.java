/*
 * Builds the JSON body for sending an SMS verification code: the consumer phone and an SMS type,
 * passed to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送短信验证码
 */

public class SendSmsValCodeRequest extends BaseRequest {

    String consumerPhone;
    int smstype;

    public SendSmsValCodeRequest(String consumerPhone, int smstype) {
        this.consumerPhone = consumerPhone;
        this.smstype = smstype;
    }
    /**
     * smstype is left at its default 0. Because it is an int, toJson still sends "smstype":0
     * rather than omitting it.
     */
    public SendSmsValCodeRequest(String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consumerPhone",consumerPhone);
            jsonObject.put("smstype",smstype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
