/*
 * Holds a workId and a conId as ints and builds a JSONObject with keys conId and workId, which is
 * passed through the inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWorkListForDetailsOrReceiveOrderRequest extends BaseRequest {

    /**
     *  workId 是订单id  conid是用户id
     */

    public int conId;
    public int workId;

    /**
     * The constructor takes workId before conId, the reverse of the field order; both are int, so
     * swapped arguments compile without warning.
     */
    public GetWorkListForDetailsOrReceiveOrderRequest(int workId,int conId) {
        this.workId = workId;
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conId", conId);
            jsonObject.put("workId", workId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
