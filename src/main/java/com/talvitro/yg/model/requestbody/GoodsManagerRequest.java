/*
 * Holds one shop id, fixed at construction, and serializes it under "shopid" through the inherited
 * getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsManagerRequest extends BaseRequest {
    private int shopid;
    public GoodsManagerRequest(int shopid) {
        this.shopid=shopid;
    }

    @Override
    public JSONObject toJson() {
        // The id is an int and is always written, so an id of 0 is sent as 0 rather than left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid", shopid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
