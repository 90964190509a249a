/*
 * Builds the body of the request in which a keeper reports a problem with an order, carrying only
 * the order id.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家反馈订单异常
 */
public class UpdateOrderByIdForErrorRequest extends BaseRequest {

    int orderId;

    public UpdateOrderByIdForErrorRequest(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // put cannot fail here; the catch is there only for the checked JSONException.
        try {
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
