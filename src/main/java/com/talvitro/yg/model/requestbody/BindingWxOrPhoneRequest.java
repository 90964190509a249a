/*
 * Carries a phone number, password, openId and SMS code given to the constructor and serializes
 * them under matching keys before passing the object to the inherited getJson. Any argument given
 * as null is left out, since put removes the key for a null value.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingWxOrPhoneRequest extends BaseRequest {
    /**
     * These fields are package-private and non-final, so code in this package can change them
     * after construction.
     */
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
        JSONObject json=new JSONObject();
        try {
            json.put("consumerPhone",consumerPhone);
            json.put("passWord", passWord);
            json.put("openId", openId);
            json.put("smsCode",smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
