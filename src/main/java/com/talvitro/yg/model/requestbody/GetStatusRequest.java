package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Face-verification status: carries no fields of its own; getJson adds the user's conid.
 */
public class GetStatusRequest extends BaseRequest {

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        return getJson(jsonObject);
    }
}
