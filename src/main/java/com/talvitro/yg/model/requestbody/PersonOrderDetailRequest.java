/*
 * Wraps one order id under "orderid" and hands the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonOrderDetailRequest extends BaseRequest {
    private int orderid;

    public PersonOrderDetailRequest(int orderid) {
        this.orderid = orderid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // On a JSONException only the trace is printed, and the body passed on may then lack
            // "orderid".
            jsonObject.put("orderid", orderid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
