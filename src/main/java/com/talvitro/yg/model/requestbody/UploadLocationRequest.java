/*
 * Builds the JSON body that reports a position. The constructor takes longitude and latitude as
 * text, and toJson writes them under fixed keys and returns the inherited getJson result.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the user's position; both coordinates are text as the location callback gives them.
 */
public class UploadLocationRequest extends BaseRequest {

    private String longitude;
    private String latitude;

    public UploadLocationRequest(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null coordinate is left out, since org.json's put removes the key when the value
            // is null.
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
