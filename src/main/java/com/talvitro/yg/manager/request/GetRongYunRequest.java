/*
 * Sends the constructor's conId as a JSON number in a one-key object and returns getJson's result.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取融云信息请求
 */
public class GetRongYunRequest extends BaseRequest{

    // 会话Id
    private int conId;

    public GetRongYunRequest(int conId){
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The key is spelled conId with a capital I. GetSignUpworkerlistRequest uses the
            // lowercase conid, so each spelling must stay as it is.
            json.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
