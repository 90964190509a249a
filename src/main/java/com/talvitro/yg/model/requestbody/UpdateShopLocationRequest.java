/*
 * Holds a shop id and its coordinates, all as text, and turns them into a JSON body with the keys
 * shopid, longitude and latitude via the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateShopLocationRequest extends BaseRequest {
    String shopid;
    String longitude;
    String latitude;
    /**
     * The arguments come in the order shop id, latitude, longitude. Swapping the two coordinates
     * at a call site would send each under the other's key.
     */
    public UpdateShopLocationRequest(String shopid,String latitude,String longitude){
        this.shopid = shopid;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    @Override
    public JSONObject toJson() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("shopid",shopid);
            requestJson.put("longitude",longitude);
            requestJson.put("latitude",latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(requestJson);
    }
}
