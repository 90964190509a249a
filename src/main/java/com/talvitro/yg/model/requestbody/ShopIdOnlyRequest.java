/*
 * Builds a JSON body holding just the shopid given to the constructor and passes it to the
 * inherited getJson. Because shopid is an int, the key is always sent.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopIdOnlyRequest extends BaseRequest {

    private int shopid;

    public ShopIdOnlyRequest(int shopid) {
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid",shopid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
