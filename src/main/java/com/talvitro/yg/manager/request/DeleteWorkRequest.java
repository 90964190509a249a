/*
 * Puts the constructor's workId into a one-key JSON object and returns what getJson makes of it.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除管家发布的作业信息请求
 */
public class DeleteWorkRequest extends BaseRequest{

    int workId;

    public DeleteWorkRequest(int workId){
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
