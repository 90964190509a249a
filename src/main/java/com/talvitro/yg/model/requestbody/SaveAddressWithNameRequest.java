/*
 * Builds an address body that includes a receiver name and phone. Every value comes through a
 * setter, so the setters can be called in any order, and any setter left uncalled leaves its field
 * null. toJson then writes the five strings and passes the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAddressWithNameRequest extends BaseRequest {

    private String title;
    private String coordinate;
    private String receivename;
    private String receivephone;
    private String address;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public void setReceivephone(String receivephone) {
        this.receivephone = receivephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {

            // Fields whose setters were never called are null, and org.json leaves their keys out
            // of the object entirely.
            params.put("address", address);
            params.put("coordinate", coordinate);
            params.put("receivename", receivename);
            params.put("receivephone", receivephone);
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.getJson(params);
    }
}
