/*
 * Wraps a shop id from the constructor in a one-key JSON object for getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectShopRequest extends BaseRequest {


    /**
     * The id is an int, so it is always written, even when it is 0.
     */
    private int shopid;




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

    public CollectShopRequest(int shopid) {
        this.shopid = shopid;
    }
}
