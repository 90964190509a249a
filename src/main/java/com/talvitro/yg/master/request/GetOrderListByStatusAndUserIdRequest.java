/*
 * Builds the body of the worker's order-list request from a user id and a status. toJson puts both
 * values as numbers and returns getJson's result.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人根据状态获取订单列表
 */
public class GetOrderListByStatusAndUserIdRequest extends BaseRequest {

    int userId;
    int status;

    public GetOrderListByStatusAndUserIdRequest(int userId, int status) {
        this.userId = userId;
        this.status = status;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            // Both values are sent as given, with no check here; the arguments (7, 2) give
            // {"userId":7,"status":2} before getJson.
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
