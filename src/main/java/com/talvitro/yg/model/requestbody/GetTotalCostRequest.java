/*
 * Sends a conId with two role values fixed at construction. toJson writes the roles under keys
 * that differ from their field names.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTotalCostRequest extends BaseRequest {
    int conId;

    int leaguerole;
    int leagueroleOld;

    public GetTotalCostRequest(int conId, int leaguerole, int leagueroleOld) {
        this.conId = conId;
        this.leaguerole = leaguerole;
        this.leagueroleOld = leagueroleOld;
    }


    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("conId", conId);
            // leaguerole goes out as "leagueItem" and leagueroleOld as "leagueItemCount"; renaming
            // the fields leaves the body unchanged, but changing these keys does not.
            object.put("leagueItem", leaguerole);
            object.put("leagueItemCount", leagueroleOld);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
