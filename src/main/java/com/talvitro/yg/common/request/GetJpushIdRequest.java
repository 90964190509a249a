/*
 * Builds the request body that stores a push id for a phone number.
 */
package com.talvitro.yg.common.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存新jpushId
 */
public class GetJpushIdRequest extends BaseRequest {
    String consumerPhone;//手机号
    String jpushId;

    public GetJpushIdRequest(String consumerPhone, String jpushId) {
        this.consumerPhone = consumerPhone;
        this.jpushId = jpushId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("consumerPhone", consumerPhone);
            json.put("jpushId", jpushId);
            // clientType is always 0 here, whatever the caller passes; only the phone and the push
            // id vary.
            json.put("clientType",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inherited getJson wraps the three keys.
        return getJson(json);
    }


}
