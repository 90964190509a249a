/*
 * Builds the body of the read-status request from the conId string, then returns getJson's result.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取各类消息的未读状态: the user's id, as text.
 */
public class GetUserMessageReadStatusRequest extends BaseRequest {

    private String conId;

    public GetUserMessageReadStatusRequest(String conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null conId removes the key, so the object reaches getJson with no conId entry.
            jsonObject.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
