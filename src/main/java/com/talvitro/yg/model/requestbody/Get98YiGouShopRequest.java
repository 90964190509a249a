/*
 * Builds a map-area shop query. The constructor fixes the shop type, the coordinates as strings
 * and the zoom level, and setSearch optionally adds a keyword. toJson writes all five into the
 * object given to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class Get98YiGouShopRequest extends BaseRequest {

    private int shoptype;
    private String longitude;
    private String latitude;
    private int zoomLevel;
    /**
     * This stays null unless setSearch is called, and in that case the search key is left out of
     * the body.
     */
    private String search;

    public Get98YiGouShopRequest(int shoptype, String longitude, String latitude, int zoomLevel) {
        this.shoptype = shoptype;
        this.longitude = longitude;
        this.latitude = latitude;
        this.zoomLevel = zoomLevel;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("shoptype", shoptype);
            // The coordinates go out as JSON strings exactly as passed, not as numbers.
            object.put("longitude", longitude);
            object.put("latitude", latitude);
            object.put("zoomLevel", zoomLevel);
            object.put("search", search);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
