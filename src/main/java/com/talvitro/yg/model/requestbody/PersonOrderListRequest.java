/*
 * Builds a paged order-list query. The filter and paging are set through setters, with no
 * constructor arguments, before toJson writes them.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonOrderListRequest extends BaseRequest {
    /**
     * Stays null unless setChoose is called, in which case put omits "choose".
     */
    private String choose;
    /**
     * pageNumber and pageCount default to 0 and are always sent, so paging that is never set goes
     * out as 0 and 0.
     */
    private int pageNumber;
    private int pageCount;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    @Override
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("choose", choose);
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("pageCount",pageCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
