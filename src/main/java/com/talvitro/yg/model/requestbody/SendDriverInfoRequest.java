/*
 * Builds a JSON body holding a single publishid, which the constructor requires, and passes it to
 * the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SendDriverInfoRequest extends BaseRequest {

    private int publishid;

    public SendDriverInfoRequest(int publishid) {
        this.publishid = publishid;
    }

    /**
     * publishid is an int, so the key is always present, even when the value is 0.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("publishid",publishid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
