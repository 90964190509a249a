/*
 * Builds the body of the worker's cancel request from the order id and a reason code, and returns
 * getJson's result.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人取消订单
 */
public class UpdateOrderByIdForCancelRequest extends BaseRequest {

    int orderId;
    int reasonState;

    public UpdateOrderByIdForCancelRequest(int orderId, int reasonState) {
        this.orderId = orderId;
        this.reasonState = reasonState;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
            // reasonState is sent as the number given, with no range check here.
            json.put("reasonState", reasonState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
