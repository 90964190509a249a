/*
 * Wraps one int and builds a JSONObject with the single key conid, which toJson passes through the
 * inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人首页统计信息
 */

public class HomePageStatisticsRequest extends BaseRequest {
    int conid;

    public HomePageStatisticsRequest(int conid) {
        this.conid = conid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The key is the all-lowercase "conid", unlike the conId key in other requests;
            // changing the literal changes the name that is sent.
            jsonObject.put("conid", conid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
