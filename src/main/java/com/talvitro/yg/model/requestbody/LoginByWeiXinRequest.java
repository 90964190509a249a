/*
 * Wraps a single openId string in a JSON body under "openId" and returns it through the inherited
 * getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginByWeiXinRequest extends BaseRequest {
    String openId;
    public LoginByWeiXinRequest(String openId) {
        this.openId = openId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null openId is not written at all, because org.json's put removes the key for a
            // null value.
            jsonObject.put("openId", openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
