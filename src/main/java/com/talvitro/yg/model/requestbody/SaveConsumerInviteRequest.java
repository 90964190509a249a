/*
 * Sends an inviter id and an invitee id, two ints fixed in the constructor, under conid and toid.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveConsumerInviteRequest extends BaseRequest {

    private int conid;//邀约人id
    private int toid;//被邀约人id

    /**
     * Argument order matters and both are int: conid comes first, then toid.
     */
    public SaveConsumerInviteRequest(int conid, int toid) {
        this.conid = conid;
        this.toid = toid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("conid", conid);
            params.put("toid", toid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this.getJson(params);
    }


}
