/*
 * Wraps one address id from the constructor in a single-key JSON object that is passed to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DelAddressByIdRequest extends BaseRequest {


    /**
     * Here the address id is an int, so the key is always present in the JSON.
     */
    private int addressid;

    public DelAddressByIdRequest(int addressid) {
        this.addressid = addressid;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("addressid",addressid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
