/*
 * Wraps a single conId string, set at construction, into the JSON body returned by toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取我的分铺列表
 */
public class GetMyDistributionRequest extends BaseRequest {
    String conId;


    public GetMyDistributionRequest(String conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // conId is a String here, so it is sent as a JSON string, and null leaves it out.
            object.put("conId",conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
