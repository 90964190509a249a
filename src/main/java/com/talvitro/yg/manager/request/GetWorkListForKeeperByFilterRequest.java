/*
 * Sends a query text and an int keeper id under queryStr and keeperId, then returns getJson's
 * result.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过关键字搜索作业列表请求
 */
public class GetWorkListForKeeperByFilterRequest extends BaseRequest {

    String queryStr;
    int keeperId;

    public GetWorkListForKeeperByFilterRequest(String queryStr, int keeperId){
        this.queryStr = queryStr;
        this.keeperId = keeperId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The query is sent exactly as given. An empty string is still included, but a null
            // one leaves the key out.
            json.put("queryStr", queryStr);
            json.put("keeperId", keeperId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
