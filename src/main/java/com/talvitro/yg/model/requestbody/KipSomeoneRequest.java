/*
 * Builds a body that names a group and an identifier, both strings, and passes the object through
 * getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class KipSomeoneRequest extends BaseRequest {
    private String groupId;
    private String identifier;

    public KipSomeoneRequest(String groupId, String identifier) {
        this.groupId = groupId;
        this.identifier = identifier;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // If groupId or identifier is null, org.json removes that key on put, so the body simply
        // lacks it.
        try {
            jsonObject.put("groupId", groupId);
            jsonObject.put("identifier", identifier);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
