/*
 * Sends a conId string, fixed at construction, as the single key of the body from toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRemainingSumInfoRequest extends BaseRequest {
    String conId;

    public GetRemainingSumInfoRequest(String conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // A null conId leaves the object empty.
            object.put("conId",conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
