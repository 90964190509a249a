/*
 * Wraps a delivery id and an optional worker id into a JSON body through toJson and the inherited
 * getJson.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class FahuoDetailRequest extends BaseRequest {
    private int voitureid; // 派送id
    /**
     * It is boxed so it can be null; a null worker id is dropped by org.json, so workerid is left
     * out of the body.
     */
    private Integer workerid;// 骑士id
    public FahuoDetailRequest(int voitureid,Integer workerid) {
        this.voitureid=voitureid;
        this.workerid=workerid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object=new JSONObject();
        try {
            // The delivery id is sent under the key "id", not under its field name.
            object.put("id",voitureid);
            object.put("workerid",workerid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
