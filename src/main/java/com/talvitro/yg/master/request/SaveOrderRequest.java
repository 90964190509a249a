/*
 * Pairs a work id with a user id and builds a JSONObject with keys workId and userId, which goes
 * through the inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人抢单
 */

public class SaveOrderRequest extends BaseRequest {
    /**
     * workId : id
     * userId : id
     */

    int workId;
    int userId;

    /**
     * workId comes first and userId second; both are int, so swapped arguments still compile.
     */
    public SaveOrderRequest(int workId, int userId) {
        this.workId = workId;
        this.userId = userId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("workId", workId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
