/*
 * Registers a push id against a phone number by sending both, plus a fixed client type, in the
 * body built by toJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJpushIdRequest extends BaseRequest {
    String consumerPhone;
    String jpushId;

    public GetJpushIdRequest(String consumerPhone, String jpushId) {
        this.consumerPhone = consumerPhone;
        this.jpushId = jpushId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object=new JSONObject();
        try {
            object.put("consumerPhone",consumerPhone);
            object.put("jpushId",jpushId);
            // clientType is always 0 here; no field or argument can change it.
            object.put("clientType",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
