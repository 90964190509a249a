/*
 * Builds the vehicle-match search from speech or typed text. The car name, position, route,
 * identity, load weight and carry type all arrive through one nine-argument constructor, and
 * toJson copies them unchanged before handing the object to the inherited getJson. Several
 * neighbouring parameters share a type, such as carname, longitude and latitude or startPlace and
 * endPlace, so a swapped argument compiles silently; the constructor's order must be followed
 * exactly.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过语音和输入框输入内容到底 哪个车能匹配
 */
public class SpeechSearchCarListRequest extends BaseRequest {

    private String carname;
    private String longitude;
    private String latitude;
    private int type;
    private String startPlace;
    private String endPlace;
    private int identity;
    /**
     * Load weight is a string, so the text passed in is sent as is, with no numeric parsing or
     * range check.
     */
    private String loadweight;
    private int carrytype;

    public SpeechSearchCarListRequest(String carname, String longitude, String latitude, int type, String startPlace, String endPlace, int identity, String loadweight, int carrytype) {
        this.carname = carname;
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.identity = identity;
        this.loadweight = loadweight;
        this.carrytype = carrytype;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("carname", carname);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
            jsonObject.put("startPlace", startPlace);
            jsonObject.put("endPlace", endPlace);
            jsonObject.put("identity", identity);
            jsonObject.put("loadweight", loadweight);
            jsonObject.put("carrytype", carrytype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);

    }
}
