/*
 * Carries the orderids string unchanged under the key "orderids" and wraps it with getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderidListRequest extends BaseRequest {
    private String orderids;
    public OrderidListRequest(String orderids) {
        this.orderids = orderids;
    }

    @Override
    public JSONObject toJson() {
        // The string is not split or checked here, and a null value leaves the key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderids", orderids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
