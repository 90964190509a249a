/*
 * Holds a skill id and a conId and turns them into a JSONObject with keys conId and skillId;
 * toJson passes that object to the inherited getJson and returns its result.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除工人专业技能
 */

public class DelWorkerSkillRequest extends BaseRequest {

    /**
     * skillId : 001asas
     * conId : ddsad11
     */

    public String skillId = "";
    public String conId = "";


    /**
     * Null arguments replace the empty-string defaults, and org.json's put removes a key whose
     * value is null, so that key would then be absent.
     */
    public DelWorkerSkillRequest(String skillId, String conId) {
        this.skillId = skillId;
        this.conId = conId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conId", conId);
            jsonObject.put("skillId", skillId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
