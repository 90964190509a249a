/*
 * Builds the body of the arrival request from the order id and a location string, then returns
 * getJson's result.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人到达开工地点
 */
public class UpdateOrderByIdForArriveRequest extends BaseRequest {

    int orderId;
    String lastLocation;

    public UpdateOrderByIdForArriveRequest(int orderId, String lastLocation) {
        this.orderId = orderId;
        this.lastLocation = lastLocation;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
            // With org.json, putting a null value removes the key, so a null lastLocation leaves
            // only orderId in the body.
            json.put("lastLocation", lastLocation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
