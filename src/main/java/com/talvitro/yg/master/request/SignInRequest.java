/*
 * Builds a JSONObject with workerId and signInPrice for a sign-in call and returns what the
 * inherited getJson makes of it.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInRequest extends BaseRequest {

    /**
     * signInPrice : 0
     */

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
            // org.json rejects NaN and infinite doubles with a JSONException; it is caught, so
            // such a price leaves only workerId in the object.
            jsonObject.put("signInPrice", signInPrice);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
