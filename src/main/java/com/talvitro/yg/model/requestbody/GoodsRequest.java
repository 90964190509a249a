/*
 * Carries a single goods id into a JSON body under "goodsid", which toJson passes to the getJson
 * that BaseRequest provides.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsRequest extends BaseRequest {
    private int goodsid;
    public GoodsRequest(int goodsid) {
        this.goodsid = goodsid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsid", goodsid);
        } catch (JSONException e) {
            // If put fails, only the stack trace is printed, and the still-empty object goes on to
            // getJson.
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
