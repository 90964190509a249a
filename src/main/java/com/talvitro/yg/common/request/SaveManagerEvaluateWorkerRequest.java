/*
 * Builds the request body for a manager's rating of a worker on an order.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveManagerEvaluateWorkerRequest extends BaseRequest {
    int orderId;//	参数说明：订单ID
    int appraiserId;//	参数说明：评价人ID
    String appraiseContent;//	参数说明：评价详情
    int appraiseKeeperMark;//	参数说明：评价打分

    public SaveManagerEvaluateWorkerRequest(int orderId, int appraiserId, String appraiseContent, int appraiseKeeperMark) {
        this.orderId = orderId;
        this.appraiserId = appraiserId;
        this.appraiseContent = appraiseContent;
        // The ints take Java's default of 0 only if never assigned, and the constructor always
        // assigns all four.
        this.appraiseKeeperMark = appraiseKeeperMark;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Ids and the mark go out as JSON numbers, while the content goes out as a string; a
            // null content removes its key.
            json.put("orderId", orderId);
            json.put("appraiserId", appraiserId);
            json.put("appraiseContent", appraiseContent);
            json.put("appraiseKeeperMark", appraiseKeeperMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
