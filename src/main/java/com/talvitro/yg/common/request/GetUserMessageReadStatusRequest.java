/*
 * Carries only conId. toJson puts it into a JSON object and returns the inherited getJson result
 * for that object.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取各类消息的未读状态
 */
public class GetUserMessageReadStatusRequest extends BaseRequest {

    String conId;

    public GetUserMessageReadStatusRequest(String conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null conId leaves the key out, because JSONObject.put with a null value removes
            // the mapping.
            json.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
