/*
 * Builds a red-packet query from three fields set only by setters. No constructor takes them, so
 * an instance sent without setters has null ids, which are left out, and rpkMark 0.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedPackageRequest extends BaseRequest {

    private String rpkid;
    private String fromid;
    private int rpkMark;

    public void setRpkMark(int rpkMark) {
        this.rpkMark = rpkMark;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setRpkid(String rpkid) {
        this.rpkid = rpkid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("rpkid", rpkid);//红包id
            object.put("fromid", fromid);
            // rpkMark is an int and is always written, defaulting to 0.
            object.put("rpkMark", rpkMark);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getJson(object);
    }
}
