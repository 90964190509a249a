/*
 * Sends a browsed-party id, an invite id and a status, three ints fixed in the constructor, under
 * their field names.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCosumerbrowRecordRequest extends BaseRequest {

    private int toid;//被浏览id
    private int inviteid;//邀约id
    private int status;//状态

    public SaveCosumerbrowRecordRequest(int toid, int inviteid, int status) {
        this.toid = toid;
        this.inviteid = inviteid;
        this.status = status;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("toid", toid);
            params.put("inviteid", inviteid);
            // status is passed exactly as given; its allowed values are not checked here.
            params.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }


}
