/*
 * Sends a module id together with its show flag. Both are boxed Integers, so they reach org.json's
 * Object overload of put: a null leaves its key out instead of sending 0, and any set value goes
 * out as a JSON number.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateModuleCountRequest extends BaseRequest {

    private Integer moId;
    private Integer isshow;

    public UpdateModuleCountRequest(Integer moId, Integer isshow) {
        this.moId = moId;
        this.isshow = isshow;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("moId", moId);
            jsonObject.put("isshow", isshow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
