/*
 * Builds the JSON body for marking a message as read: a message id and an optional message type,
 * passed to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置消息内容为已读
 */

public class SetMessageReadRequest extends BaseRequest {

    String messageId;
    /**
     * Boxed so that it can stay null. When it is null, toJson removes "messageType" instead of
     * sending 0.
     */
    Integer messageType ;

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    /**
     * Leaves messageType null, so the body carries only messageId unless setMessageType is called
     * afterwards.
     */
    public SetMessageReadRequest(String messageId) {
        this.messageId = messageId;
    }

    public SetMessageReadRequest(String messageId, int messageType) {
        this.messageId = messageId;
        this.messageType = messageType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageId",messageId);
            jsonObject.put("messageType",messageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
