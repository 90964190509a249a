/*
 * Builds the update for a user's recruiting or job-seeking post. Name, salary, post id, category
 * and label come through the constructor; the skill age and three lists come through setters.
 * toJson copies the scalar fields, converts the skill-image and id lists whole into JSON arrays,
 * and copies the image list item by item into its own array. The setters keep the caller's list
 * references, so changes made to those lists before toJson runs still show up in the JSON.
 */
package com.talvitro.yg.model.requestbody;

import com.google.gson.JsonArray;
import com.talvitro.yg.http.BaseRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改个人发布需求请求
 */
public class UpdateConsumerJobRequest extends BaseRequest {

    private String jobname;
    private String salary;
    private int jobid;
    private int categoryId;
    private String label;
    //求职字段
    private String skillAge;
    private List<String> skillImgList;
    private List<String> imgList;
    private List<Integer> idList;


    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setSkillAge(String skillAge) {
        this.skillAge = skillAge;
    }

    public void setSkillImgList(List<String> skillImgList) {
        this.skillImgList = skillImgList;
    }

    public UpdateConsumerJobRequest(String jobname, String salary, int jobid, int categoryId, String label) {
        this.jobname = jobname;
        this.salary = salary;
        this.jobid = jobid;
        this.categoryId = categoryId;
        this.label = label;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // A fresh array is built on each call, so calling toJson twice does not repeat
        // images.
        JSONArray jsonArray=new JSONArray();
        try {
            jsonObject.put("jobname", jobname);
            jsonObject.put("salary", salary);
            jsonObject.put("jobid", jobid);
            jsonObject.put("categoryId", categoryId);
            // The label field is sent under the key lable, the same key SpeechSearchConsmerRequest
            // uses, and a null label leaves that key out.
            jsonObject.put("lable", label);
            jsonObject.put("skillAge", skillAge);
            // skillImgList and idList are put as JSON arrays; null ones leave their keys
            // out.
            jsonObject.put("skillImgList", skillImgList == null ? null : new JSONArray(skillImgList));
            jsonObject.put("idList", idList == null ? null : new JSONArray(idList));
            // An empty imgList is treated like null: a list of two paths yields a two-element
            // array, while an empty list sends no imgList key. skillImgList differs here, since an
            // empty list still goes out as [].
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    jsonArray.put(imgList.get(i));
                }
                jsonObject.put("imgList", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);

    }
}
