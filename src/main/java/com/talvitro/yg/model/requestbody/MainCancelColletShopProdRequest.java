/*
 * Holds one collect id as a string and sends it under "collectid". There is no constructor
 * argument for it, so setCollectid must be called before toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MainCancelColletShopProdRequest extends BaseRequest {
    private String collectid;

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }

    @Override
    public JSONObject toJson() {
        // Without that call collectid is null, put leaves the key out, and the object handed to
        // getJson is empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("collectid", collectid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
