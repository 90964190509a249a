/*
 * Builds the body of the mark-as-read request from one number sent under "id". The object goes
 * through getJson, and getJson's result is what toJson returns.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把邀请提示消息设为已读
 */
public class ModifyMsgRequest extends BaseRequest {

    int id;

    public ModifyMsgRequest(int id) {
        this.id = id;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
