/*
 * Sends a leagurelog text with an int type, writing both under their field names and wrapping the
 * result with getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LeagurelogSubmitRequest extends BaseRequest {
    /**
     * Both fields are package-private, so code in this package can change them after construction
     * and before toJson runs.
     */
    String leagurelog;
    int type;

    public LeagurelogSubmitRequest(String leagurelog, int type) {
        this.leagurelog = leagurelog;
        this.type = type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("leagurelog", leagurelog);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getJson(jsonObject);
    }
}
