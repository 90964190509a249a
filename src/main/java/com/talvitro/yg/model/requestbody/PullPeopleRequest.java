/*
 * Holds two ints, rpkid and fromid, which are set through setters and written under the same keys
 * into the body for getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PullPeopleRequest extends BaseRequest {
    private int rpkid;
    private int fromid;

    public void setRpkid(int rpkid) {
        this.rpkid = rpkid;
    }

    public void setFromid(int fromid) {
        this.fromid = fromid;
    }

    @Override
    public JSONObject toJson() {
        // Both fields default to 0, so a setter that is never called sends that id as 0.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rpkid", rpkid);
            jsonObject.put("fromid", fromid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getJson(jsonObject);
    }
}
