/*
 * Builds the body of the delete-browse-record request, sending browid as a number and returning
 * getJson's result.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes one browse-history record by its browid.
 */
public class DeleteConsumerBrowRecordRequest extends BaseRequest {

    private int browid;

    public DeleteConsumerBrowRecordRequest(int browid) {
        this.browid = browid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // 12 gives {"browid":12} before getJson.
            jsonObject.put("browid", browid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
