/*
 * Builds the JSON body for an order-detail query, carrying only the orderid required by the
 * constructor, and passes it to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */

public class ShopOrderDetailRequest extends BaseRequest {

    private int orderid;

    public ShopOrderDetailRequest(int orderid) {
        this.orderid = orderid;
    }

    /**
     * orderid is an int, so "orderid" is always present. The constructor does no range check, so 0
     * or negative ids go out as given.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderid",orderid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
