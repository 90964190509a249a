/*
 * Sends a free-text shop search: toJson puts searchStr under a key of the same name and returns
 * what the inherited getJson makes of it. If searchStr is null, the key is absent.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopSearchRequest extends BaseRequest {

    private String searchStr;

    public ShopSearchRequest(String searchStr) {
        this.searchStr = searchStr;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("searchStr", searchStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
