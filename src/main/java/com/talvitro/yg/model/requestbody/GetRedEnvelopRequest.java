/*
 * Sends two user ids, userid and receiveid, fixed at construction, as the numeric keys of one JSON
 * body.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedEnvelopRequest extends BaseRequest {
    private int userid;//: 领取人id
    private int receiveid;//： 领取动态的人id

    public GetRedEnvelopRequest(int userid, int receiveid) {
        this.userid = userid;
        this.receiveid = receiveid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // The keys match the field names, and both values, as ints, are always present.
            object.put("userid",userid);
            object.put("receiveid",receiveid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(object);
    }
}
