/*
 * Builds the JSON body for one page of a list. The constructor fixes page number and size, and
 * toJson writes both under fixed keys and returns what the inherited getJson makes of that object.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of a list: page number and page size.
 */
public class ListRequest extends BaseRequest {

    private int pageNumber;
    private int pageCount;

    /**
     * No range check is made, so a zero or negative value is sent as given.
     */
    public ListRequest(int pageNumber, int pageCount) {
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("pageCount", pageCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
