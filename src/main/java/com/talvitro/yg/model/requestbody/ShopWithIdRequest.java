/*
 * Puts a single shop id string under the key shopid and returns the result of the inherited
 * getJson. The JSON it builds has the same shape as that of ShopRequest.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询商家信息请求接口
 */
public class ShopWithIdRequest extends BaseRequest {

    private String shopid;

    public ShopWithIdRequest(String shopid) {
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
