/*
 * Builds the request body for a user's deal list, keyed by conId.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIndexDealInfoListRequest extends BaseRequest{
    String conId;

    public GetIndexDealInfoListRequest(String conId) {
        // The wallet fragment passes the stored user id here.
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null id removes the key, so the body would carry no conId.
            json.put("conId",conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
