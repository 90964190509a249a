/*
 * Builds the JSON body for setting a departure location. It takes a shop id, an area, an address
 * and a location as Strings, all given to the constructor, writes them under matching keys and
 * passes them to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置发车位置请求
 */

public class SetSendLocationRequest extends BaseRequest {

    private String shopid;
    private String sendarea;
    private String sendaddress;
    private String sendlocation;

    /**
     * All four values are Strings and none are checked. A null argument makes toJson remove that
     * key, so the body may hold fewer than four entries.
     */
    public SetSendLocationRequest(String shopid, String sendarea, String sendaddress, String sendlocation) {
        this.shopid = shopid;
        this.sendarea = sendarea;
        this.sendaddress = sendaddress;
        this.sendlocation = sendlocation;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopid",shopid);
            jsonObject.put("sendarea",sendarea);
            jsonObject.put("sendaddress",sendaddress);
            jsonObject.put("sendlocation",sendlocation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
