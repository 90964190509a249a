/*
 * Wraps one integer flag, set once in the constructor, in a JSON object under the key isShow and
 * passes it through the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateShowPhoneRequest extends BaseRequest {
    private int isShow;

    public UpdateShowPhoneRequest(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isShow", isShow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }

}
