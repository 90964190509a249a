/*
 * Sends one ugUserid string, assigned by setUgUserid, in the body built by toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopIdRequest extends BaseRequest {

    private String ugUserid;

    public void setUgUserid(String ugUserid) {
        this.ugUserid = ugUserid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // Without a setUgUserid call the value is null and the key is dropped.
            object.put("ugUserid", ugUserid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
