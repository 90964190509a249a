/*
 * Builds a paged claim-shop list query. The constructor sets mark, the setters change the paging,
 * and the getters return the paging values as last set. toJson writes all three.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetClaimShopListRequest extends BaseRequest {
    private String mark;
    private int pageCount;
    private int pageNumber;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public GetClaimShopListRequest(String mark) {
        this.mark = mark;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("mark",mark);
            // Paging is written unconditionally, so unset values go out as 0, while a null mark is
            // dropped.
            object.put("pageCount",pageCount);
            object.put("pageNumber",pageNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
