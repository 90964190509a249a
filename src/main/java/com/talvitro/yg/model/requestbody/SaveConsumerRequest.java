/*
 * Wraps one summary string, set in the constructor, under the key summary and returns the getJson
 * result. A null summary leaves the key out.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveConsumerRequest extends BaseRequest {
    private String summary;

    public SaveConsumerRequest(String summary) {
        this.summary = summary;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("summary", summary);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.getJson(params);
    }
}
