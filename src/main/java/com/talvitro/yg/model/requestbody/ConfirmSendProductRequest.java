/*
 * Builds a body from an order id given to the constructor plus two optional int values, isMassSend
 * and isSypt, set through setters. All three are written to JSON and then passed to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmSendProductRequest extends BaseRequest {
    private String orderid;

    private int isMassSend;

    public void setIsMassSend(int isMassSend) {
        this.isMassSend = isMassSend;
    }

    public void setIsSypt(int isSypt) {
        this.isSypt = isSypt;
    }

    private int isSypt;

    public ConfirmSendProductRequest(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("orderid",orderid);
            // Values whose setters were never called are sent as 0, not omitted.
            json.put("isMassSend",isMassSend);
            json.put("isSypt",isSypt);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
