/*
 * Sends an int prodid and a String prodids, both set through setters, under keys of the same names
 * before passing the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteGoodsManagerRequest extends BaseRequest {




    private int prodid;

    private String prodids;



    @Override
    public JSONObject toJson() {
        JSONObject json=new JSONObject();
        try {
            // Both keys go into one body. prodid is 0 when unset, and prodids is omitted when
            // null.
            json.put("prodid",prodid);
            json.put("prodids",prodids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }

    public void setProdid(int prodid) {
        this.prodid = prodid;
    }

    public void setProdids(String prodids) {
        this.prodids = prodids;
    }
}
