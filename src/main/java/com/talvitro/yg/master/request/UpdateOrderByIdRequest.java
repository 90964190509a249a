/*
 * Builds the body of the worker's order-delete request from the order id alone, returning what
 * getJson makes of it.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人删除订单
 */
public class UpdateOrderByIdRequest extends BaseRequest {

    int orderId;

    public UpdateOrderByIdRequest(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
