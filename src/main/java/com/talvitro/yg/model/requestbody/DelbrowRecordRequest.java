/*
 * Wraps one message id, set by the constructor, in a single-key JSON object under messageid and
 * hands it to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DelbrowRecordRequest extends BaseRequest {


    /**
     * The id is an int, so the key is always written.
     */
    private int messageid;



    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("messageid",messageid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

    public DelbrowRecordRequest(int messageid) {
        this.messageid = messageid;
    }
}
