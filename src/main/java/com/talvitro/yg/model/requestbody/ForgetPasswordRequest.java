/*
 * Packs a phone number and an SMS code into a JSON body. The constructor is the only way to set
 * them, and toJson copies both before handing the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordRequest extends BaseRequest {
    String consumerPhone;
    String smsCode;

    public ForgetPasswordRequest(String consumerPhone, String smsCode) {
        this.consumerPhone = consumerPhone;
        this.smsCode = smsCode;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object=new JSONObject();
        try {
            // Both values are Strings, so either one being null leaves its key out of the object.
            object.put("consumerPhone",consumerPhone);
            object.put("smsCode",smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
