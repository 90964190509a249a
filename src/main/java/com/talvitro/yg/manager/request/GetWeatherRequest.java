/*
 * Copies two strings, city and consumerId, into same-named keys and returns what getJson makes of
 * the object.
 */
package com.talvitro.yg.manager.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取天气请求
 */
public class GetWeatherRequest extends BaseRequest {

    private String city;
    private String consumerId;

    public GetWeatherRequest(String city, String consumerId) {
        this.city = city;
        this.consumerId = consumerId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null city or consumerId removes that key rather than sending a JSON null. An empty
            // string is still sent.
            json.put("city", city);
            json.put("consumerId", consumerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
