/*
 * Serializes an order id and a mark, both fixed by the constructor, into a two-key JSON object
 * passed to getJson. Neither value is checked, so zero or negative ids are sent as given.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelOrderRequest extends BaseRequest {
    private int orderid;

    private int mark;

    public CancelOrderRequest(int orderid, int mark) {
        this.orderid = orderid;
        this.mark = mark;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("orderid",orderid);
            json.put("mark",mark);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
