/*
 * Builds the request body that sends a phone number, password, openId and SMS code together to
 * bind an account.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
*绑定微信或手机号
 */
public class BindingWxOrPhoneRequest extends BaseRequest {
    String consumerPhone;
    String passWord;
    String openId;
    String smsCode;

    public BindingWxOrPhoneRequest(String consumerPhone, String passWord, String openId, String smsCode) {
        this.consumerPhone = consumerPhone;
        this.passWord = passWord;
        this.openId = openId;
        this.smsCode = smsCode;
    }

    @Override
    public JSONObject toJson() {
        // With org.json, a null field removes its key, so a caller that passes only an openId or
        // only a phone sends just the keys it set.
        JSONObject json = new JSONObject();
        try {
            json.put("consumerPhone", consumerPhone);
            json.put("passWord", passWord);
            json.put("openId", openId);
            json.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filled object goes through the inherited getJson, and that result is what gets sent.
        return getJson(json);
    }
}
