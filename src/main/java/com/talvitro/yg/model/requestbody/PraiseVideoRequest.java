/*
 * Carries a video id and a mark from the constructor, plus a model value that can be set later,
 * and writes all three ints into the body for getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PraiseVideoRequest extends BaseRequest {
    private int videoid;
    private int mark;
    private int model;

    /**
     * If this is never called, model stays 0 and the body still includes "model": 0.
     */
    public void setModel(int model) {
        this.model = model;
    }

    public PraiseVideoRequest(int videoid, int mark) {
        this.videoid = videoid;
        this.mark = mark;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoid", videoid);
            jsonObject.put("mark", mark);
            jsonObject.put("model", model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
