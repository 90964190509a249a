/*
 * Builds a four-key object from a user id string, a longitude and a latitude kept as strings, and
 * an int type, then returns getJson's result.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取管家个人信息请求
 */
public class GetPersonInfoRequest extends BaseRequest{

    String userId;
    String longitude;
    String latitude;
    int workType;

    public GetPersonInfoRequest(String userId, String longitude, String latitude, int workType){

        this.userId = userId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.workType = workType;

    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            // The workType field is sent under the key jobId. A null userId, longitude or latitude
            // leaves its key out, while jobId is always present.
            json.put("jobId", workType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

}
