/*
 * Requests a page of results for one consumer id, sending paging values and a leaguerole string
 * through toJson and getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MyConsumerRequest extends BaseRequest {
    int conId;
    int pageCount ;
    int pageNumber;
    private String leaguerole ;

    /**
     * pageCount and pageNumber are passed straight through with no range check here, so 0 or
     * negative values are sent unchanged.
     */
    public MyConsumerRequest(int conId ,int pageCount ,int pageNumber,String leaguerole){
        this.conId = conId;
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;
        this.leaguerole = leaguerole;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // The three ints are always present, while leaguerole is omitted when it is null.
        try {
            jsonObject.put("conId",conId);
            jsonObject.put("pageCount",pageCount);
            jsonObject.put("pageNumber",pageNumber);
            jsonObject.put("leaguerole",leaguerole);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
