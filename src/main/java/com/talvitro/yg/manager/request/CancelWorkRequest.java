/*
 * Puts the constructor's workId, as a JSON number, into an otherwise empty object and returns
 * getJson's result for it.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 撤销发布的作业请求
 */

public class CancelWorkRequest extends BaseRequest {

    private int workId;

    /**
     * The id is not checked, so zero or negative values are sent unchanged.
     */
    public CancelWorkRequest(int workId){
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
