/*
 * Sends the league role as a single int under leaguerole, fixed at construction, and returns what
 * the inherited getJson builds from that one-key object. The role value is not checked here.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询推广联盟是施工员还是普通会员
 */

public class SpreadMainRequest extends BaseRequest {

    int leaguerole;

    public SpreadMainRequest(int leaguerole) {
        this.leaguerole = leaguerole;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("leaguerole", leaguerole);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
