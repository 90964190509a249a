package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request body that sets a user's working status.
 */
public class UpdateWorkStatusRequest extends BaseRequest {
    int conId;//用户id
    int workingStatus;

    /**
     * workingStatus stays 0 with this constructor, and 0 is still written into the body.
     */
    public UpdateWorkStatusRequest(int conId) {
        this.conId = conId;
    }

    public UpdateWorkStatusRequest(int conId, int workingStatus) {
        this.conId = conId;
        this.workingStatus = workingStatus;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("conId", conId);
            // Both values are ints, so both always appear as JSON numbers.
            json.put("workingStatus", workingStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
