/*
 * Sends an integer conId, fixed at construction, as the single numeric key of the body.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSpreadCountRequest extends BaseRequest {
    int conId;

    public GetSpreadCountRequest(int conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // conId is an int here, so it goes out as a JSON number and is never omitted.
            object.put("conId",conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
