/*
 * Sends the constructor's int under the all-lowercase key conid and returns getJson's result. For
 * example, 5 becomes {"conid":5}.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取已报名的装工列表
 */

public class GetSignUpworkerlistRequest extends BaseRequest {

    private int conid;

    public GetSignUpworkerlistRequest(int conid){
        this.conid = conid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("conid", conid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
