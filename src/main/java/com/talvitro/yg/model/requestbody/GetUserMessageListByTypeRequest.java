/*
 * Builds the body of the message-list-by-type request from two strings and returns getJson's
 * result.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按类型获取消息列表: the user's id and the message type to list, both as text.
 */
public class GetUserMessageListByTypeRequest extends BaseRequest {

    private String conId;
    private String messageType;

    public GetUserMessageListByTypeRequest(String conId, String messageType) {
        this.conId = conId;
        this.messageType = messageType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conId", conId);
            // org.json drops a key whose value is null, so a null conId or messageType is left out
            // of the body rather than sent as null.
            jsonObject.put("messageType", messageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
