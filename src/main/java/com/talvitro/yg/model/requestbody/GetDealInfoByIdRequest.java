/*
 * Sends one deal-info id, given at construction, as the only key of the body built by toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDealInfoByIdRequest extends BaseRequest {

    String dealInfoId;

    public GetDealInfoByIdRequest(String dealInfoId) {
        this.dealInfoId = dealInfoId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            // The id is a String; null leaves the object empty, because org.json removes
            // null-valued keys.
            object.put("dealInfoId", dealInfoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
