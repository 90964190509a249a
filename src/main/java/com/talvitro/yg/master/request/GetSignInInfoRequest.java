/*
 * Wraps one worker id and builds a JSONObject with the single key workerId, which toJson passes
 * through the inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSignInInfoRequest extends BaseRequest {

    int workerId;

    public GetSignInInfoRequest(int workerId) {
        this.workerId = workerId;
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // An int put under a literal key cannot throw, so this object always carries workerId.
            jsonObject.put("workerId", workerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
