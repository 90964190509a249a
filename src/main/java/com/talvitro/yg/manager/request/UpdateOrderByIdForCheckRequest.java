/*
 * Builds the body of the request in which a keeper checks and accepts an order, carrying only the
 * order id.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家验收订单
 */
public class UpdateOrderByIdForCheckRequest extends BaseRequest {

    int orderId;

    public UpdateOrderByIdForCheckRequest(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // put cannot fail for a literal key and an int value; the catch only satisfies the checked
        // JSONException.
        try {
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
