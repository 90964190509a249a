/*
 * Builds a paged video-list query. The constructors set paging and optionally choose, and setters
 * add model, label and search. toJson writes all six into the object given to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideoListsRequest extends BaseRequest {
    private int choose;
    private int pageCount;
    private int pageNumber;
    private int model;
    private String label;
    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setModel(int model) {
        this.model = model;
    }




    public GetVideoListsRequest(int choose, int pageCount, int pageNumber) {
        this.choose = choose;
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;

    }

    /**
     * choose stays 0 here and is still written.
     */
    public GetVideoListsRequest(int pageCount, int pageNumber) {
        this.pageCount = pageCount;
        this.pageNumber = pageNumber;

    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("choose", choose);
            object.put("pageCount", pageCount);
            object.put("pageNumber", pageNumber);
            object.put("model", model);
            // label travels under the key "lable", so that key, not the field name, is what the
            // body carries.
            object.put("lable", label);
            // label and search are dropped while null, while the ints always appear, as 0 when
            // unset.
            object.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
