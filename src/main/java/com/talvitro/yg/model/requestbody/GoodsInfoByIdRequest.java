/*
 * Builds the request body for one product id: toJson puts the id under "prodid" and passes the
 * object to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsInfoByIdRequest extends BaseRequest {
    private int prodid;

    public GoodsInfoByIdRequest(int prodid) {
        this.prodid = prodid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the object built so far still goes to getJson.
        try {
            jsonObject.put("prodid", prodid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getJson(jsonObject);
    }
}
