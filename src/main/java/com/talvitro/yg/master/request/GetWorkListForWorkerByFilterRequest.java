/*
 * Wraps one query string and builds a JSONObject with the single key queryStr, which toJson passes
 * through the inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * queryStr : 1
 */

public class GetWorkListForWorkerByFilterRequest extends BaseRequest {

    String queryStr;

    public GetWorkListForWorkerByFilterRequest(String queryStr) {
        this.queryStr = queryStr;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put removes a key whose value is null, so a null queryStr yields an
            // object with no queryStr key.
            jsonObject.put("queryStr", queryStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
