/*
 * Requests a page of publish entries of one type. The constructor sets the type and paging, and
 * setConId can add a consumer id before toJson builds the body.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPublishListRequest extends BaseRequest {

    private int publishType;
    private int pageCount;
    private int pageNumber;
    private String conId;

    /**
     * This call is optional: if it is never made, conId stays null and put leaves "conId" out, so
     * the body has only the three ints.
     */
    public void setConId(String conId) {
        this.conId = conId;
    }

    /**
     * Values are sent unchecked; for example, new MyPublishListRequest(1, 10, 2) sends publishType
     * 1, pageCount 10 and pageNumber 2.
     */
    public MyPublishListRequest(int publishType, int pageCount, int pageNumber) {
        this.publishType = publishType;
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("publishType", publishType);
            jsonObject.put("pageCount", pageCount);
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
