/*
 * Builds the settlement request for the offline payment case, taking shop id, total price and
 * product info at construction so the object is complete before toJson runs. Prices travel as
 * strings, so a value such as 12.50 is sent as the text the caller supplied, and null strings are
 * dropped from the JSON.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线下支付情况下结算入驻支付
 */
public class ShopSettleRequest extends BaseRequest {

    private String totalPrice;
    private String prodInfo;
    private int shopid;

    public ShopSettleRequest(int shopid, String totalPrice, String prodInfo) {
        this.shopid = shopid;
        this.totalPrice = totalPrice;
        this.prodInfo = prodInfo;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("totalPrice", totalPrice);
            jsonObject.put("shopid", shopid);
            jsonObject.put("prodInfo", prodInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
