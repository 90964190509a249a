/*
 * Sends an activity-list query whose only field is an optional search text set through setSearch.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActivityListRequest extends BaseRequest {

    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public JSONObject toJson() {

        JSONObject object = new JSONObject();

        try {
            // With no setSearch call the value is null and org.json drops the key, so the body is
            // an empty object.
            object.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
