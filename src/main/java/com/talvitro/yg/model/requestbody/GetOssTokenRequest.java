/*
 * Sends an empty JSON object through getJson, with no parameters of its own.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONObject;

/**
 * 获取Oss token请求
 */

public class GetOssTokenRequest extends BaseRequest {

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        return getJson(object);
    }
}
