/*
 * Collects the phone, password and SMS code given at construction and writes them under the keys
 * consumerPhone, passWord and smsCode in toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterConsumerRequest extends BaseRequest {

    /**
     * These fields have no access modifier, so any class in this package can read or change them
     * before toJson runs.
     */
    String consumerPhone;
    String passWord;
    String smsCode;

    public RegisterConsumerRequest(String consumerPhone, String passWord, String smsCode) {
        this.consumerPhone = consumerPhone;
        this.passWord = passWord;
        this.smsCode = smsCode;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {

            params.put("consumerPhone", consumerPhone);
            params.put("passWord", passWord);
            params.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
