/*
 * Confirms an order the shop delivers itself by sending only its order id, given at construction,
 * under the key orderid. toJson passes that one-key object to the inherited getJson and drops the
 * key when the id is null.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家自配订单确认
 */

public class ShoperBySelfConfirmOrderRequest extends BaseRequest {

    private String orderid;

    public ShoperBySelfConfirmOrderRequest(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderid", orderid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
