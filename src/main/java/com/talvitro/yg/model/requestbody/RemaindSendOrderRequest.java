/*
 * Sends an order id together with a shop id. Both ints go out as JSON numbers under orderid and
 * shopid before the object goes to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RemaindSendOrderRequest extends BaseRequest {

    private int orderid;
    private int shopid;

    public RemaindSendOrderRequest(int orderid, int shopid) {
        this.orderid = orderid;
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("orderid", orderid);
            params.put("shopid", shopid);

        } catch (JSONException e) {
            // With int values and literal keys, org.json has no cause to throw here. If it did,
            // the trace is printed and the partly filled object is still returned.
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
