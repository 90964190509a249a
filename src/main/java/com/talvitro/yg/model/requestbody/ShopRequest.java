/*
 * Wraps one shop id string in a JSON object under the key shopid and hands it to the inherited
 * getJson. A null id leaves the key out, since org.json removes keys put with null.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询商家信息请求接口
 */
public class ShopRequest extends BaseRequest {
    private String shopid;

    public ShopRequest(String shopid) {
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid", shopid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
