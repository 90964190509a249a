/*
 * Pairs a shop id with a short-name string and writes both into the body returned by getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfectShopShortNameRequest extends BaseRequest {
    private int shopid;
    private String shortName;

    public PerfectShopShortNameRequest(int shopid, String shortName) {
        this.shopid = shopid;
        this.shortName = shortName;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // shopid is always written. A null shortName is dropped by put, so the body then holds
        // only the id.
        try {
            jsonObject.put("shopid", shopid);
            jsonObject.put("shortName", shortName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
