/*
 * Pairs a work id with a worker id and builds a JSONObject with keys workId and workerId, which
 * goes through the inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderDetailForWorkerByWorkerAndWorkIdRequest  extends BaseRequest {
    /**
     * workId : id
     * workerId : id
     */

    int workId;
    int workerId;

    /**
     * workId comes first and workerId second; both are int, so swapping them still compiles and
     * sends the ids under the wrong keys.
     */
    public GetOrderDetailForWorkerByWorkerAndWorkIdRequest(int workId,int workerId){
        this.workId = workId;
        this.workerId = workerId;
    }
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("workId", workId);
            jsonObject.put("workerId", workerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
