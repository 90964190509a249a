/*
 * Asks for one shop's details by putting its int id, fixed at construction, under shopid. Unlike
 * the string-id shop requests, the id goes out as a JSON number.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询商家详情请求
 */
public class ShowShopInfoRequest extends BaseRequest {

    private int shopid;

    public ShowShopInfoRequest(int shopid) {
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
