/*
 * Builds the body of the order-detail request from a single order id. toJson puts the id under
 * "orderId" and returns whatever getJson makes of that object.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据订单id获取订单详情（工人/管家共用）
 */
public class GetOrderDetailForWorkerByIdRequest extends BaseRequest {

    int orderId;

    public GetOrderDetailForWorkerByIdRequest(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The id goes out as a JSON number; 42 gives {"orderId":42} before getJson.
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
