/*
 * Carries one education record, made of school, major, experience, start and end time strings plus
 * its study id, from the constructor into a JSONObject.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveConsumerLearnRequest extends BaseRequest {
    private String schoolname;
    private String major;
    private String experience;
    private String startime;
    private String endtime;
    private int studyid;

    public SaveConsumerLearnRequest(String schoolname, String major, String experience, String startime, String endtime, int studyid) {
        this.schoolname = schoolname;
        this.major = major;
        this.experience = experience;
        // Times are kept as strings and passed through unchanged; nothing here parses or orders
        // them.
        this.startime = startime;
        this.endtime = endtime;
        this.studyid = studyid;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("schoolname", schoolname);
            params.put("major", major);
            params.put("experience", experience);
            params.put("startime", startime);
            // endtime is sent under endtimes while startime keeps its own name, so the key set is
            // not a plain copy of the field names.
            params.put("endtimes", endtime);
            params.put("studyid", studyid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.getJson(params);
    }
}
