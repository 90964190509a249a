/*
 * Wraps one collect id, fixed at construction, in a single-key JSON object that is then passed to
 * the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelCollectShopRequest extends BaseRequest {


    /**
     * A null id yields an object with no collectid key at all.
     */
    private String collectid;




    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("collectid",collectid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

    public CancelCollectShopRequest(String collectid) {
        this.collectid = collectid;
    }
}
