package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the job-seeking state (0, 1 or 2). It goes out under "isonduty", the key getMyInfo
 * returns the state under.
 */
public class JobStatusRequest extends BaseRequest {

    private int status;

    public JobStatusRequest(int status) {
        this.status = status;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isonduty", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
