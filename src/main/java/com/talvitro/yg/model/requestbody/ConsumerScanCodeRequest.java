/*
 * Serializes a receiving user id and an amount, both from the constructor, into JSON for getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerScanCodeRequest extends BaseRequest {

    private int receiveUserid;
    /**
     * The amount is a String passed through without parsing. A null amount drops the payMoney key,
     * while receiveUserid is always written.
     */
    private String payMoney;

    public ConsumerScanCodeRequest(int receiveUserid, String payMoney) {
        this.receiveUserid = receiveUserid;
        this.payMoney = payMoney;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("receiveUserid",receiveUserid);
            json.put("payMoney",payMoney);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
