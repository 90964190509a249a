/*
 * Sends a worker id and a sign-in price as JSON numbers. A NaN or infinite price makes org.json
 * throw JSONException on put; the exception is caught and printed, and getJson then receives an
 * object holding only workerId.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInRequest extends BaseRequest {

    int workerId;

    double signInPrice;

    public SignInRequest(int workerId, double signInPrice) {
        this.workerId = workerId;
        this.signInPrice = signInPrice;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("workerId", workerId);
            jsonObject.put("signInPrice", signInPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
