package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shop page request: shopid is sent as the string given; choose selects what the reply
 * carries (callers pass 1) and goes out as 0 when never set.
 */
public class Get98ShopInfoRequest extends BaseRequest {

    private String shopid;
    private int choose;

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid", shopid);
            jsonObject.put("choose", choose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
