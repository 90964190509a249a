/*
 * Request with a single int key, type, which is put into a JSON object and passed through the
 * inherited getJson.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获得首页轮播图（1 管家首页，2 工人首页）
 */
public class GetrotationchartlistRequest extends BaseRequest {

    int type;

    public GetrotationchartlistRequest(int type) {
        this.type = type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
