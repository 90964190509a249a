/*
 * Carries a publish id and a publish type, both fixed by the constructor, and serializes them
 * under the same names for getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DelPublishRequest extends BaseRequest {


    private int publishid;

    /**
     * The type is an int sent as given; no values are checked or mapped here.
     */
    private int publishType;

    public DelPublishRequest(int publishid, int publishType) {
        this.publishid = publishid;
        this.publishType = publishType;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("publishid",publishid);
            json.put("publishType",publishType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
