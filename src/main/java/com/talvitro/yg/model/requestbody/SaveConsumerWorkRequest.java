/*
 * Turns one work-history record into a request body: seven strings and the record's workid go from
 * the constructor into a JSONObject under mostly matching keys.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveConsumerWorkRequest extends BaseRequest {

    private String companyname;
    private String address;
    private String office;
    private String workcontent;
    private String workscore;
    private String startime;
    private String endtime;
    private int workid;

    /**
     * All seven string parameters are positional, so swapping startime and endtime, for instance,
     * compiles but sends the dates reversed.
     */
    public SaveConsumerWorkRequest(String companyname, String address, String office, String workcontent, String workscore, String startime, String endtime, int workid) {
        this.companyname = companyname;
        this.address = address;
        this.office = office;
        this.workcontent = workcontent;
        this.workscore = workscore;
        this.startime = startime;
        this.endtime = endtime;
        this.workid = workid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("companyname", companyname);
            params.put("address", address);
            params.put("office", office);
            params.put("workcontent", workcontent);
            params.put("workscore", workscore);
            params.put("startime", startime);
            // As in the education record body, the end time goes out under endtimes.
            params.put("endtimes", endtime);
            params.put("workid", workid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.getJson(params);
    }
}
