/*
 * Wraps one work id and builds a JSONObject with the single key workId, which toJson passes
 * through the inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWorkDetailRequest extends BaseRequest {
    int workId;

    public GetWorkDetailRequest(int workId) {
        this.workId = workId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // An int put under a literal key cannot throw, so the catch is not reached.
            jsonObject.put("workId", workId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
