/*
 * Builds the request body for a user's delivery fee, keyed by conId.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe: 我的配送费
 */
public class GetMyDistributionRequest extends BaseRequest {

    String conId;//用户id

    public GetMyDistributionRequest(String conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Sent as a string; a null id removes the key.
            json.put("conId",conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inherited getJson wraps the object.
        return getJson(json);
    }
}
