/*
 * Builds a map-based recruitment query. The constructor sets identity, a coordinate pair, search
 * text, zoom level and click. Setters can later replace the coordinates or add clickid and a
 * second coordinate pair, longs and lat. toJson reads every field when called, so the setters must
 * run before it.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJobRecruimentRequest extends BaseRequest {

    private int identity;
    private String longitude;
    private String latitude;
    private String search;
    private int zoomLevel;
    private int click;
    private String clickid;
    /**
     * This pair is separate from longitude/latitude; each pair is sent under its own keys and
     * stays out of the body while null.
     */
    private String longs;
    private String lat;

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    public GetJobRecruimentRequest(int identity, String longitude, String latitude, String search, int zoomLevel, int click) {
        this.identity = identity;
        this.longitude = longitude;
        this.latitude = latitude;
        this.search = search;
        this.zoomLevel = zoomLevel;
        this.click = click;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("identity", identity);
            object.put("longitude", longitude);
            object.put("latitude", latitude);
            object.put("search", search);
            object.put("zoomLevel", zoomLevel);
            object.put("click", click);
            // clickid, longs and lat have no constructor argument, so they appear only after their
            // setters assign non-null values.
            object.put("clickid", clickid);
            object.put("longs", longs);
            object.put("lat", lat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
