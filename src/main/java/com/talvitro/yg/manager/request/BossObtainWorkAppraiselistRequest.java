/*
 * Serializes one int as the only key of a JSON object and returns whatever getJson makes of it.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取装工评论列表请求
 */
public class BossObtainWorkAppraiselistRequest extends BaseRequest{

    // 被评论的id
    int workId;

    public BossObtainWorkAppraiselistRequest(int workId) {
        this.workId = workId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The value held in workId goes out under the key appraisedId. For example, new
            // BossObtainWorkAppraiselistRequest(7) yields {"appraisedId":7} before getJson.
            json.put("appraisedId",workId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
