/*
 * Builds a report body from an object id and text set through setters, plus a type that is always
 * 1 because no member changes it. toJson writes the three values under their field names.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportVideoRequest extends BaseRequest {
    private int objid;
    private String content;
    private int type = 1;

    /**
     * If this setter is never called, objid goes out as 0 and content, left null, is omitted.
     */
    public void setObjid(int objid) {
        this.objid = objid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("objid", objid);
            params.put("content", content);
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
