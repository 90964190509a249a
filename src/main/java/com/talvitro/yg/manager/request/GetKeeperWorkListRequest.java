/*
 * Sends a keeper id and a filter code, both received as ints, and returns getJson's result for the
 * object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取该用户发布的作业请求
 */
public class GetKeeperWorkListRequest extends BaseRequest {

    int keeperId;
    int filterType;

    public GetKeeperWorkListRequest(int keeperId, int filterType) {
        this.keeperId = keeperId;
        this.filterType = filterType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Both values are converted to strings. For example, keeperId 12 and filterType 0 are
            // sent as "12" and "0", not as numbers.
            json.put("keeperId", String.valueOf(keeperId));
            json.put("filterType", String.valueOf(filterType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
