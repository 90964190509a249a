/*
 * Sends the start and end places recognized from speech or typing, together with the position as
 * coordinate strings and an int type, to look up a receiving or sending address. Every value comes
 * through the constructor, and toJson copies all five under keys of the same names. Null place
 * strings are left out of the JSON rather than sent empty.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过语音搜索到的收货地址 或者 发货地址的请求
 */
public class SpeechSearchAddressRequest extends BaseRequest {

    private String startPlace;
    private String endPlace;
    private String longitude;
    private String latitude;
    private int type;

    public SpeechSearchAddressRequest(String startPlace, String endPlace, String longitude, String latitude, int type) {
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startPlace", startPlace);
            jsonObject.put("endPlace", endPlace);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
