/*
 * Packs a location into a JSON body for getJson, optionally with an identity and a content string.
 * The two constructors decide which of these values are filled in.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeIndexRequest extends BaseRequest {
    private String longitude;
    private String latitude;
    private int identity;
    private String content;

    /**
     * Takes latitude before longitude, the reverse of the field order, so callers must pass them
     * in this order.
     */
    public HomeIndexRequest(String latitude, String longitude, int identity, String content) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.identity = identity;
        this.content = content;
    }

    /**
     * Leaves identity at 0 and content null. toJson then sends identity as 0 and omits "content",
     * because org.json's put removes the key for a null value.
     */
    public HomeIndexRequest(String latitude, String longitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("identity", identity);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
