/*
 * Builds the JSON body for a paged request tied to the user's position. Setters fill four fields,
 * then toJson copies them into a JSONObject under fixed keys and hands that object to the
 * inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged "related to me" list near the user. Coordinates are Strings and are dropped while
 * null; the paging ints are always sent.
 */
public class JobWantedRelatedToMeRequest extends BaseRequest {

    private String longitude;
    private String latitude;
    /**
     * pageNumber and pageCount read 0 when their setters are never called, and toJson then sends
     * 0.
     */
    private int pageNumber;
    private int pageCount;

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException only prints its stack trace. Keys put before it stay in the object, and
        // toJson still returns normally.
        try {
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("pageCount", pageCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // toJson returns the result of the inherited getJson, not the bare object.
        return getJson(jsonObject);
    }
}
