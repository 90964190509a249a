package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置消息内容为已读
 * Posts to the same endpoint as model.requestbody.SetMessageReadRequest, with the same keys. With
 * the one-argument constructor messageType stays null and its key is left out of the body.
 */
public class SetMessageReadRequest extends BaseRequest {

    String messageId;
    Integer messageType;

    public SetMessageReadRequest(String messageId) {
        this.messageId = messageId;
    }

    public SetMessageReadRequest(String messageId, int messageType) {
        this.messageId = messageId;
        this.messageType = messageType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("messageId", messageId);
            json.put("messageType", messageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
