/*
 * Request body for one message category. conId and messageType are put into a JSON object, which
 * goes to the inherited getJson, and toJson returns that call's result.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按类型获取消息列表
 */
public class GetUserMessageListByTypeRequest extends BaseRequest {

    String conId;
    int messageType;

    public GetUserMessageListByTypeRequest(String conId, int messageType) {
        this.conId = conId;
        this.messageType = messageType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("conId", conId);
            json.put("messageType", messageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
