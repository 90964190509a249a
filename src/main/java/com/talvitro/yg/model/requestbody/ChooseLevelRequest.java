/*
 * Serializes a conId and a level, both set by the constructor, into a JSON object handed to
 * getJson. Neither value is range-checked, so level goes out exactly as given.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseLevelRequest extends BaseRequest {

    int conId;
    int level;

    public ChooseLevelRequest(int conId, int level) {
        this.conId = conId;
        this.level = level;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json=new JSONObject();
        try {
            json.put("conId",conId);
            json.put("level", level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
