/*
 * Wraps a job id from the constructor in a one-key JSON object under jobid and passes it to the
 * inherited getJson; JSON errors are only printed.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteConsumerJobRequest extends BaseRequest {

    private int jobid;

    public DeleteConsumerJobRequest(int jobid) {
        this.jobid = jobid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json=new JSONObject();
        try {
            json.put("jobid",jobid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
