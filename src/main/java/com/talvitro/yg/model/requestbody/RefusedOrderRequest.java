/*
 * Carries a single orderids string into the body under the same key and hands the object to
 * getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RefusedOrderRequest extends BaseRequest {
    private String orderids;

    public RefusedOrderRequest(String orderids) {
        this.orderids = orderids;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            // A null orderids makes org.json remove the key rather than send null.
            params.put("orderids", orderids);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
