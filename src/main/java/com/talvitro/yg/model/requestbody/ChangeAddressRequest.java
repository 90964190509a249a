/*
 * Builds an address update. The constructor takes the address id, address text, title and
 * coordinate, and optional setters add the receiver name and phone. toJson writes all six values
 * under keys named like the fields and passes the object to getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeAddressRequest extends BaseRequest {

    private int addressid;

    private String address;

    private String title;

    /**
     * The coordinate is passed through as one string; no format is checked here.
     */
    private String coordinate;

    private String receivename;

    private String receivephone;

    public ChangeAddressRequest(int addressid, String address, String title, String coordinate) {
        this.addressid = addressid;
        this.address = address;
        this.title = title;
        this.coordinate = coordinate;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public void setReceivephone(String receivephone) {
        this.receivephone = receivephone;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("addressid",addressid);
            json.put("address",address);
            json.put("title",title);
            json.put("coordinate",coordinate);
            // The receiver name and phone stay null if their setters were not called, and org.json
            // then omits those keys instead of sending null.
            json.put("receivename",receivename);
            json.put("receivephone",receivephone);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
