/*
 * Holds a job id set through setJobid and sends it under the key jobid. If toJson is called before
 * the setter, the field is null and the JSON carries no jobid key.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowConsumerJobRequest extends BaseRequest {

    private String jobid;

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobid", jobid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
