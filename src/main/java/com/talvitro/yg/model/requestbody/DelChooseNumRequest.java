/*
 * Wraps a shop id from the constructor in a one-key JSON object handed to the inherited getJson;
 * no other field is sent.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DelChooseNumRequest extends BaseRequest {
    private int shopid;

    public DelChooseNumRequest(int shopid) {
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("shopid",shopid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
