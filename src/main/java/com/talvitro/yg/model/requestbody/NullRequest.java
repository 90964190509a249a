/*
 * Sends a request with no fields of its own: toJson passes an empty JSONObject to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONObject;

public class NullRequest extends BaseRequest {
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        return getJson(jsonObject);
    }
}
