/*
 * Builds the request body for registering with a phone number, password and SMS code.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
*手机号码注册
 */

public class RegisterConsumerRequest extends BaseRequest {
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
        JSONObject json = new JSONObject();
        try {
            // All three values go as JSON strings; any null one is left out because org.json's put
            // removes the key.
            json.put("consumerPhone", consumerPhone);
            json.put("passWord", passWord);
            json.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
