/*
 * Builds a job entry body. Name, salary, ids and label come from the constructor, and skill age
 * and an image list come from setters. toJson converts the list into a JSONArray placed alongside
 * the scalar values.
 */
package com.talvitro.yg.model.requestbody;

import com.google.gson.JsonArray;
import com.talvitro.yg.http.BaseRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveConsumerJobRequest extends BaseRequest {
    private String jobname;
    private String salary;
    private String label;
    private int jobid;
    private int categoryId;
    private String skillAge;
    private List<String> skillImgList;

    public void setSkillAge(String skillAge) {
        this.skillAge = skillAge;
    }

    public void setSkillImgList(List<String> skillImgList) {
        this.skillImgList = skillImgList;
    }

    public SaveConsumerJobRequest(String jobname, String salary, int jobid,int categoryId, String label) {
        this.jobname = jobname;
        this.salary = salary;
        this.jobid = jobid;
        this.categoryId = categoryId;
        this.label = label;
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        JSONArray stringList = new JSONArray();
        try {
            params.put("jobname", jobname);
            params.put("salary", salary);
            params.put("jobid", jobid);
            params.put("categoryId", categoryId);
            // The label field travels under the key lable.
            params.put("lable", label);
            // If setSkillAge was never called, skillAge is null and its key is left out.
            params.put("skillAge", skillAge);
            // The array is attached only when the list holds at least one entry. For example
            // ["a.jpg","b.jpg"] becomes "skillImgList":["a.jpg","b.jpg"], while a null or empty
            // list leaves the key out.
            if (skillImgList != null && skillImgList.size() > 0) {
                for (int i = 0; i < skillImgList.size(); i++) {
                    stringList.put(skillImgList.get(i));
                }
                params.put("skillImgList", stringList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.getJson(params);
    }
}
