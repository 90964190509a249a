/*
 * Builds an empty request body for the upload parameters, so only what the inherited getJson adds
 * is sent.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONObject;

/**
 * @Describe: 获取上传参数
 */
public class GetOssTokenRequest extends BaseRequest {
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        return getJson(json);
    }
}
