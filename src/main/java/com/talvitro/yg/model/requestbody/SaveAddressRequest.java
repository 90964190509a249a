/*
 * Stores an address, a title and a coordinate string from the constructor and writes them under
 * the same three keys in toJson, without checking any of them.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAddressRequest extends BaseRequest {

    private String address;
    private String title;
    private String coordinate;

    public SaveAddressRequest(String address, String title, String coordinate) {
        this.address = address;
        this.title = title;
        this.coordinate = coordinate;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("address", address);
            params.put("title", title);
            // A null coordinate removes the key rather than sending a JSON null.
            params.put("coordinate", coordinate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.getJson(params);
    }
}
