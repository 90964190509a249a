/*
 * Carries a money amount, held as a string, into a single-key JSON body.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHongbaoRequest extends BaseRequest {
    String money;

    public GetHongbaoRequest(String money) {
        this.money = money;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // The amount goes out as a JSON string exactly as the caller formatted it, not as a
            // number.
            object.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
