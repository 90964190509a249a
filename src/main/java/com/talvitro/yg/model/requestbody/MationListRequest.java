/*
 * Wraps one info id under the key "infoid" and returns it through the inherited getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MationListRequest extends BaseRequest {
    private int infoid ;
    public MationListRequest(int infoid){
        this.infoid = infoid;
    }

    @Override
    public JSONObject toJson() {
        // Only the single int is written. On a JSONException the trace is printed and the empty
        // object is still returned through getJson.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("infoid",infoid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
