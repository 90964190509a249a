/*
 * Carries a consumer id as a string under "consumerId" and passes the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInformationRequest extends BaseRequest {
    String consumerId ;
    public PersonalInformationRequest(String consumerId){
        this.consumerId= consumerId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null consumerId is removed by put rather than sent, so the object stays empty.
            jsonObject.put("consumerId",consumerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
