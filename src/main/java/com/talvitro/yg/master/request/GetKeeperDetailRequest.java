/*
 * Sends one keeper id as the key keeperId in a JSONObject, which is passed through the inherited
 * getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetKeeperDetailRequest extends BaseRequest {

    /**
     * Public and not final, so callers may change it after construction; toJson reads whatever
     * value is current.
     */
    public int keeperId;


    public GetKeeperDetailRequest(int keeperId) {
        this.keeperId = keeperId;
    }

    @Override
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keeperId", keeperId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
