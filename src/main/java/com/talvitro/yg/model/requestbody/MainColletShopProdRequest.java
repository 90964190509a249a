/*
 * Carries a collect type, a shop id and a product id, which are set through setters and written by
 * toJson into the body given to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MainColletShopProdRequest extends BaseRequest {
    /**
     * Starts at 1, so a caller that never calls setCollectType sends "collectType": 1.
     */
    private int collectType = 1;
    private int shopid;
    private int prodid;

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setProdid(int prodid) {
        this.prodid = prodid;
    }

    @Override
    public JSONObject toJson() {
        // shopid and prodid default to 0 and are always written, so an id that is never set
        // reaches the server as 0.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("collectType", collectType);
            jsonObject.put("shopid", shopid);
            jsonObject.put("prodid", prodid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
