/*
 * Wraps one search string as a request body: the constructor stores it, and toJson puts it under
 * the key searchStr and returns what the inherited getJson gives for that object.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RecurimentDialogSearchRequest extends BaseRequest {

    private String searchStr;

    public RecurimentDialogSearchRequest(String searchStr) {
        this.searchStr = searchStr;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            // If searchStr is null, org.json removes the key instead of writing a JSON null, so
            // the body then has no searchStr at all.
            params.put("searchStr",searchStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
