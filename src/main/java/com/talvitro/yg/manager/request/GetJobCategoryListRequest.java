/*
 * Takes no parameters, so toJson hands an empty JSONObject to getJson and returns its result.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONObject;

/**
 * 获取类型请求
 */
public class GetJobCategoryListRequest extends BaseRequest {

    public GetJobCategoryListRequest() {

    }

    @Override
    public JSONObject toJson() {

        JSONObject json = new JSONObject();
        return getJson(json);
    }

}
