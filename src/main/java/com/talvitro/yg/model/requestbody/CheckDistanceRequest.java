package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测订单距离: the shop and the buyer's current position, sent before paying a shop.
 * The coordinates are Strings and are dropped from the body while null.
 */
public class CheckDistanceRequest extends BaseRequest {

    private int shopid;
    private String longitude;
    private String latitude;

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid", shopid);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
