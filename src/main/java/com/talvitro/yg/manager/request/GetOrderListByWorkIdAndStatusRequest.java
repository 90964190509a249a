/*
 * Sends two ints as JSON numbers under workId and status, and returns getJson's result for that
 * object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *作业 订单
 */
public class GetOrderListByWorkIdAndStatusRequest extends BaseRequest {

    int workId;
    int status;
    /**
     * The order is workId first, then status. Both are ints, so a swapped call still compiles.
     */
    public GetOrderListByWorkIdAndStatusRequest(int workId, int status) {

        this.workId = workId;
        this.status = status;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("workId", workId);
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
