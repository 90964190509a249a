/*
 * Holds an object id and two text parts, set through setters and readable through getters. toJson
 * writes the three values and passes the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveClaimShopRequest extends BaseRequest {
    private int objid;
    private String contentTwo;
    private String contentOne;

    public int getObjid() {
        return objid;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public String getContentOne() {
        return contentOne;
    }

    public void setObjid(int objid) {
        this.objid = objid;
    }

    public void setContentTwo(String contentTwo) {
        this.contentTwo = contentTwo;
    }

    public void setContentOne(String contentOne) {
        this.contentOne = contentOne;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("objid", objid);
            params.put("contentTwo", contentTwo);
            // If the text setters are never called, their keys are omitted as nulls, and an unset
            // objid goes out as 0.
            params.put("contentOne", contentOne);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }
}
