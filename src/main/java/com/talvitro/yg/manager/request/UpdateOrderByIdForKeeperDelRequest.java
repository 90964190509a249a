/*
 * Builds the body of the request in which a keeper deletes an order, carrying only the order id.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家删除订单
 */
public class UpdateOrderByIdForKeeperDelRequest extends BaseRequest {

    int orderId;

    public UpdateOrderByIdForKeeperDelRequest(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // With a literal key and an int value, put does not throw; the catch only satisfies the
        // checked exception.
        try {
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
