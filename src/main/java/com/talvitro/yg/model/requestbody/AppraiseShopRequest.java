/*
 * Collects the fields of a shop appraisal through setters and serializes them into a JSONObject,
 * which is handed to the inherited getJson for the final body. Unset int fields go out as 0.
 * org.json's put removes the key when the value is null, so unset content or an unset image list
 * is left out.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppraiseShopRequest extends BaseRequest {

    private int appraiserId;

    private int appraisedId;

    private List<String> imgids;

    private String appraiseContent;

    private int appraise_worker_attitude;

    private int appraise_keeper_mark;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    private int orderId;




    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("appraiserId",appraiserId);
            json.put("appraisedId",appraisedId);
            // The list is wrapped in a JSONArray only when present; a null list reaches put as
            // null and the imgids key is omitted.
            json.put("imgids",imgids == null ? null : new JSONArray(imgids));
            json.put("appraiseContent",appraiseContent);
            // The snake_case fields map to camelCase keys here, so setter names differ from the
            // names sent.
            json.put("appraiseWorkerAttitude",appraise_worker_attitude);
            json.put("appraiseKeeperMark",appraise_keeper_mark);
            json.put("orderId",orderId);

        } catch (JSONException e) {
            // A JSONException is only printed, and whatever was already put is still returned
            // through getJson.
            e.printStackTrace();
        }
        return getJson(json);
    }

    public void setAppraiserId(int appraiserId) {
        this.appraiserId = appraiserId;
    }

    public void setAppraisedId(int appraisedId) {
        this.appraisedId = appraisedId;
    }

    public void setImgids(List<String> imgids) {
        this.imgids = imgids;
    }

    public void setAppraiseContent(String appraiseContent) {
        this.appraiseContent = appraiseContent;
    }

    public void setAppraise_worker_attitude(int appraise_worker_attitude) {
        this.appraise_worker_attitude = appraise_worker_attitude;
    }

    public void setAppraise_keeper_mark(int appraise_keeper_mark) {
        this.appraise_keeper_mark = appraise_keeper_mark;
    }
}
