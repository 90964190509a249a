/*
 * Sends a master id, given at construction, as the single numeric key of the JSON body.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetZoneBranchListRequest extends BaseRequest {

    private int masterid;

    public GetZoneBranchListRequest(int masterid) {
        this.masterid = masterid;
    }

    @Override
    public JSONObject toJson() {

        JSONObject object = new JSONObject();

        try {
            object.put("masterid",masterid);
        } catch (JSONException e) {

            // A failed put only prints the trace, and the object still goes to getJson.
            e.printStackTrace();
        }

        return getJson(object);
    }
}
