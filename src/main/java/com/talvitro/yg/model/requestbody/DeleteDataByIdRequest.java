/*
 * Builds the body of the vehicle-entry delete request, sending the id under "id" and returning
 * getJson's result.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes one of the user's published vehicle entries by its id.
 */
public class DeleteDataByIdRequest extends BaseRequest {

    private int id;

    public DeleteDataByIdRequest(int id) {
        this.id = id;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id goes out as a JSON number, with no check.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
