/*
 * Sends the current phone, an SMS code and a new phone number, all strings, in one JSON body built
 * by toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRequest extends BaseRequest {
    private String phone ;
    private String smsCode ;
    private String newPhone ;

    /**
     * Arguments follow the field order: current phone, SMS code, new phone. Any string left null
     * is absent from the body.
     */
    public PhoneRequest(String phone, String smsCode, String newPhone){
        this.phone = phone;
        this.smsCode = smsCode;
        this.newPhone = newPhone;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phone);
            jsonObject.put("smsCode",smsCode);
            jsonObject.put("newPhone",newPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
