/*
 * Builds the request body for the list of workers a keeper has collected, carrying only the keeper
 * id.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取管家收藏的工人列表
 */
public class GetBossCollectionlistRequest extends BaseRequest {

    int userKeeperId;

    public GetBossCollectionlistRequest(int userKeeperId) {
        this.userKeeperId = userKeeperId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // With a literal key and an int value, put does not fail; the catch is there only for the
        // checked JSONException.
        try {
            json.put("userKeeperId", userKeeperId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
