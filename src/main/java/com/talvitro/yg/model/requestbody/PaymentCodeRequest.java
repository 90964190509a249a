/*
 * Sends one shop id under "shopid" through getJson, giving the same body as GoodsManagerRequest
 * for the same id.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCodeRequest extends BaseRequest {
    private int shopid;
    public PaymentCodeRequest(int shopid) {
        this.shopid = shopid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is an int and is always written, even when it is 0.
            jsonObject.put("shopid", shopid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
