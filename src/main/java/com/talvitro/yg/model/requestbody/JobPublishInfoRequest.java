/*
 * Serializes a publish id and a publish type into a JSON body for the inherited getJson. Either
 * constructor may be used.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class JobPublishInfoRequest extends BaseRequest {
    private int publishid;
    private int publishType;

    /**
     * publishType keeps its default of 0, and toJson still writes it, so the body carries
     * "publishType": 0.
     */
    public JobPublishInfoRequest(int publishid) {
        this.publishid = publishid;
    }

    public JobPublishInfoRequest(int publishid, int publishType) {
        this.publishid = publishid;
        this.publishType = publishType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("publishid", publishid);
            jsonObject.put("publishType", publishType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
