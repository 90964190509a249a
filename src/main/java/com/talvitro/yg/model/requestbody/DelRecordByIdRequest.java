/*
 * Builds a body from a search id and a search type set through setters, then passes it to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DelRecordByIdRequest extends BaseRequest {

    private String searchId;

    private int searchType;

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }


    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            // An unset searchId is null and is left out of the JSON, while an unset searchType is
            // still sent as 0.
            json.put("searchId",searchId);
            json.put("searchType",searchType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
