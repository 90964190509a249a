/*
 * Sends a user id and a type code. The one-argument constructor leaves typeCode at 0, and toJson
 * always writes both keys.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTokenRequest extends BaseRequest {
    //获取token
    int userid;//用户id
    private int typeCode;

    public GetTokenRequest(int userid) {
        this.userid = userid;
    }

    public GetTokenRequest(int userid, int typeCode) {
        this.userid = userid;
        this.typeCode = typeCode;
    }


    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("userid", userid);
            // typeCode is written even when unset, so the short constructor sends typeCode 0.
            object.put("typeCode", typeCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
