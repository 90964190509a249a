/*
 * Builds the same two-key body as LeagurelogSubmitRequest, "leagurelog" and "type", so equal
 * arguments give matching JSON from both classes.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveMsgRequest extends BaseRequest {
    String leagurelog;
    int type;

    public LeaveMsgRequest(String leagurelog, int type) {
        this.leagurelog = leagurelog;
        this.type = type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null leagurelog makes put remove the key, which leaves only "type" in the body.
            jsonObject.put("leagurelog", leagurelog);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
