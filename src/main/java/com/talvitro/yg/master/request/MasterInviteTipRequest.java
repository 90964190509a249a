/*
 * Builds the body of the invite-tip request from one number sent under "conId". The object then
 * goes through getJson, whose result is returned.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取工人收到的邀请提示
 */
public class MasterInviteTipRequest extends BaseRequest {

    int conId;

    public MasterInviteTipRequest(int conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // 5 gives {"conId":5} before getJson.
            json.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
