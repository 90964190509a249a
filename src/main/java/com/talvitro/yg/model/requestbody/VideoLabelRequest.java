/*
 * Sends a single integer, model, as a JSON body through the inherited getJson. model is 0 unless
 * setModel is called first.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoLabelRequest extends BaseRequest {
    private int model;

    public void setModel(int model) {
        this.model = model;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("model", model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }

}
