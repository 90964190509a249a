/*
 * Sends a keeper id and a filter code as JSON numbers and returns getJson's result for the object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家个人中心，全部作业请求
 */
public class InvalidWorkListRequest extends BaseRequest {

    int keeperId;
    int filterType;

    public InvalidWorkListRequest(int keeperId, int filterType) {

        this.keeperId = keeperId;
        this.filterType = filterType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The keys are the same as in GetKeeperWorkListRequest, but the values are numbers.
            // For example, 12 is sent rather than "12".
            json.put("keeperId", keeperId);
            json.put("filterType", filterType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
