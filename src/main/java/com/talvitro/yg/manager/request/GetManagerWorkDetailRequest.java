/*
 * Sends the constructor's workId as a JSON number in a one-key object and returns getJson's
 * result.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取该用户作业信息
 */
public class GetManagerWorkDetailRequest extends BaseRequest {

    int workId;

    /**
     * There is no check on the id, so any int, 0 included, is sent as is.
     */
    public GetManagerWorkDetailRequest(int workId) {
        this.workId = workId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("workId", workId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
