/*
 * Builds the body of the order-message list request from one messageType number, then returns what
 * getJson makes of it.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the buyer's order messages of one message type.
 */
public class EasyBuyMessageRequest extends BaseRequest {

    private int messageType;

    public EasyBuyMessageRequest(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The type is sent as the number given; 2 gives {"messageType":2} before getJson.
            jsonObject.put("messageType", messageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
