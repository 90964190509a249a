/*
 * Sends a consumer id with two paging values, three ints keyed by their field names, through the
 * inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShareProfitRequest extends BaseRequest {

    int conId;
    int pageCount ;
    int pageNumber;

    /**
     * Uses the same int layout as MyConsumerRequest but has no string field, so every key is
     * always present.
     */
    public MyShareProfitRequest(int conId ,int pageCount ,int pageNumber){
        this.conId = conId;
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conId",conId);
            jsonObject.put("pageCount",pageCount);
            jsonObject.put("pageNumber",pageNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
