/*
 * Serialises an id and a state string into a JSON body and passes it to the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStateByIdRequest extends BaseRequest {
    private int id;
    private String state;

    /**
     * This constructor leaves id at 0 and state null, so toJson then writes only id = 0, since
     * org.json drops null values.
     */
    public UpdateStateByIdRequest() {

    }

    public UpdateStateByIdRequest(int id, String state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("state", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
