package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聚合主页附近招聘求职: carries no fields of its own; getJson adds the user's conid.
 */
public class GetJobRecruimentNearByRequest extends BaseRequest {

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        return getJson(jsonObject);
    }
}
