/*
 * Holds the receiving user id, an amount and a payment password from the constructor and
 * serializes them for getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerPayRequest extends BaseRequest {

    private int receiveUserid;
    /**
     * The amount stays a String and is sent exactly as given, with no parsing or rounding here.
     */
    private String payMoney;
    private String payPsw;

    public ConsumerPayRequest(int receiveUserid, String payMoney, String payPsw) {
        this.receiveUserid = receiveUserid;
        this.payMoney = payMoney;
        this.payPsw = payPsw;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("receiveUserid",receiveUserid);
            json.put("payMoney",payMoney);
            // The password field is sent under the key paypwd, not under its field name.
            json.put("paypwd",payPsw);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
