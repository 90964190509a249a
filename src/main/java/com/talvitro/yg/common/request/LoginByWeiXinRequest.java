/*
 * Builds the request body for logging in with only a WeChat openId.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：weixinlogn
 */

public class LoginByWeiXinRequest extends BaseRequest {
    String openId;

    public LoginByWeiXinRequest(String openId) {
        this.openId = openId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // If openId is null, org.json removes the key, so the body carries no id at all.
            json.put("openId", openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
