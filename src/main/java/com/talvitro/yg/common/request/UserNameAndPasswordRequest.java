/*
 * Builds the login request body from a phone number and a password.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UserNameAndPasswordRequest extends BaseRequest {
    String consumerPhone;//手机号
    String passWord;

    public UserNameAndPasswordRequest(String consumerPhone, String passWord) {
        this.consumerPhone = consumerPhone;
        this.passWord = passWord;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The password goes as given; nothing here changes it before it is sent.
            json.put("consumerPhone", consumerPhone);
            json.put("passWord", passWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inherited getJson produces the final object.
        return getJson(json);
    }
}
