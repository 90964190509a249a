package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the members of the user's team; the id goes out as a number.
 */
public class MyTeamListRequest extends BaseRequest {

    private int conId;

    public MyTeamListRequest(int conId) {
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conId", conId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
