/*
 * Builds the JSON body for requesting a verification code: a send type and a phone number, written
 * as "sendType" and "phone" and passed to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送验证码请求
 */

public class SendCheckCodeRequest extends BaseRequest {

    private int sendType;//1注册发送验证码
    private String phone;//手机号

    /**
     * With this constructor nothing is set, so toJson sends only sendType as 0 and leaves phone
     * out, since a null phone is removed.
     */
    public SendCheckCodeRequest () {
    }

    public SendCheckCodeRequest (int sendType,String phone){
        this.sendType = sendType;
        this.phone = phone;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sendType",sendType);
            jsonObject.put("phone",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
