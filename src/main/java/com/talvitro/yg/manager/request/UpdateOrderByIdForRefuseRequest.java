/*
 * Builds the body of the request in which a keeper turns down a worker who signed up, carrying
 * only the order id.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家拒绝报名的工人
 */
public class UpdateOrderByIdForRefuseRequest extends BaseRequest {

    int orderId;

    /**
     * orderId is the same int as GetSignUpworkerlistResponse.DataBean.getOrderId for the sign-up
     * being refused.
     */
    public UpdateOrderByIdForRefuseRequest(int orderId) {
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
