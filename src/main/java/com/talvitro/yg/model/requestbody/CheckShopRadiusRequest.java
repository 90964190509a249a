/*
 * Carries a shop id and an address id given to the constructor and writes them under shopid and
 * addressid before passing the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckShopRadiusRequest extends BaseRequest {

    private int shopid;

    /**
     * The address id is a String, unlike the int shop id; a null value leaves its key out.
     */
    private String addressid;

    public CheckShopRadiusRequest(int shopid, String addressid) {
        this.shopid = shopid;
        this.addressid = addressid;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("shopid",shopid);
            json.put("addressid",addressid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
