/*
 * Sends one query string, set at construction, as the only key of the body built by toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetZoneProdListRequest extends BaseRequest {

    private String query;

    public GetZoneProdListRequest(String query) {
        this.query = query;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            // A null query is dropped by org.json, which leaves an empty object.
            object.put("query", query);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getJson(object);
    }
}
