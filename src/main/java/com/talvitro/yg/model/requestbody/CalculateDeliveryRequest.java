/*
 * Holds a shop id and an address id, both set through setters, and serializes them under the same
 * names before passing the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculateDeliveryRequest extends BaseRequest {


    private int shopid;

    /**
     * The address id is a String while the shop id is an int. If never set, the address id is null
     * and its key is dropped, whereas shopid goes out as 0.
     */
    private String addressid;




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

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }
}
