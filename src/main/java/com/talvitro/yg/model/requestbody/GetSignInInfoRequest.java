/*
 * Sends a worker id, given at construction, as the only key of the JSON body.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 근무시간조회
 */
public class GetSignInInfoRequest extends BaseRequest {
    int workerId;

    public GetSignInInfoRequest(int workerId) {
        this.workerId = workerId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // The key is the camel-case workerId, matching the field, and as an int it is never
            // omitted.
            object.put("workerId",workerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
