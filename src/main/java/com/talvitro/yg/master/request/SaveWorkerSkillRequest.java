/*
 * Collects a worker skill's fields in public mutable strings, which callers set before calling
 * toJson, since there is no constructor that takes them. toJson writes seven string keys and a
 * skillImgList array built by getImageArray from uploadList. The resulting object goes through the
 * inherited getJson.
 */
package com.talvitro.yg.master.request;

import com.talvitro.yg.base.BaseRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工人专业技能添加
 */

public class SaveWorkerSkillRequest extends BaseRequest {
    /**
     * conId : ddsad11
     * categoryId : ddsad11
     * skillAge : ddsad11
     * salaryExpectation : ddsad11
     * skillMainFlag : 1
     * skillShowFlag : 1
     * skillApproveFlag : 1
     * skillImgList : ["string","string"]
     */

    public String categoryId = "";
    public String salaryExpectation = "";
    public String skillAge = "";
    public String conId = "";
    /**
     * The three flags default to the string "1" and go out as JSON strings unless a caller
     * overwrites them.
     */
    public String skillMainFlag = "1";
    public String skillShowFlag = "1";
    public String skillApproveFlag = "1";
    public String skillImgList = "";
    /**
     * Source of the skillImgList key sent by toJson; the skillImgList string field above is not
     * read by toJson.
     */
    public ArrayList<String> uploadList = new ArrayList<>();

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("conId", conId);
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("skillAge", skillAge);
            jsonObject.put("salaryExpectation", salaryExpectation);
            jsonObject.put("skillMainFlag", skillMainFlag);
            jsonObject.put("skillShowFlag", skillShowFlag);
            jsonObject.put("skillApproveFlag", skillApproveFlag);
            // The array key is always present: an empty or null uploadList gives [] rather than
            // dropping the key.
            jsonObject.put("skillImgList", getImageArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }

    /**
     * Copies each upload path into a new JSONArray in list order; null or empty input gives an
     * empty array, so ["a","b"] gives ["a","b"] and null gives [].
     */
    private JSONArray getImageArray() {
        JSONArray jsonArray;
        if (uploadList != null && !uploadList.isEmpty()) {
            jsonArray = new JSONArray();
            for (String s : uploadList) {
                jsonArray.put(s);
            }
        } else {
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }
}
