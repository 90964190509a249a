/*
 * Builds the request body for a user's balance information, keyed by conId.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRemainingSumInfoRequest extends BaseRequest {

    String conId;//用户id

    public GetRemainingSumInfoRequest(String conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The same key and type as the other conId requests; a null id drops the key.
            json.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
