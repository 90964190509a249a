/*
 * Serializes voitureid, workerid and id into JSON for getJson. One constructor sets all three
 * values and the other sets only the first two.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CarRequest extends BaseRequest {


    private int voitureid;

    private int workerid;

    private int id;

    public CarRequest(int voitureid, int workerid, int id) {
        this.voitureid = voitureid;
        this.workerid = workerid;
        this.id = id;
    }

    /**
     * With this constructor id keeps its default of 0, and toJson still writes "id": 0, so the key
     * is present either way.
     */
    public CarRequest(int voitureid, int workerid) {
        this.voitureid = voitureid;
        this.workerid = workerid;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put("voitureid",voitureid);
            json.put("workerid",workerid);
            json.put("id",id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(json);
    }
}
