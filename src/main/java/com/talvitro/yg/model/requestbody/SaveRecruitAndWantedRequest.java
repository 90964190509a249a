/*
 * Builds the JSON body for publishing a recruitment or job-wanted post. Values arrive through the
 * long constructor, the no-arg constructor plus setters, or a mix of both. toJson copies them into
 * a JSONObject under the server's key names and passes that object to the inherited getJson.
 * String fields left null drop out of the body, because JSONObject.put removes a key when its
 * value is null. The int fields are always written, with 0 when unset.
 */
package com.talvitro.yg.model.requestbody;

import com.talvitro.yg.http.BaseRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布招聘求职请求
 */

public class SaveRecruitAndWantedRequest extends BaseRequest {

    private int categoryId;//工种栏目ID
    private String phone;//联系电话
    /**
     * Job ids picked by the user, put under "jobids" as a JSON array; while null, the key is left
     * out of the body.
     */
    private List<Integer> jobids;
    private String jobname;//岗位名称
    private String experience;//工作经验
    private String jobage;//年龄要求
    private int ispartjob;//是否兼职
    private int identity;//学历要求
    private String salary;//薪资
    private int sex;//性别
    private String number;//招聘人数
    private String ask;//工作内容
    private String summary;//更详细的其他需求
    private int type;//岗位类型(1固定岗位2临时岗位'3零工',4点工，5钟点工)
    private String address;//工作地点
    private String lon;//经纬度
    private String lable;
    private int jumptype;//0代表招聘移动1代表工作移动
    private int locaflag;//岗位地址获取方式(1系统获取2用户手输)
    private int skillid;//技能类型（0无技能要求2有需求）
    public int getLocaflag() {
        return locaflag;
    }

    public void setLocaflag(int locaflag) {
        this.locaflag = locaflag;
    }

    public void setSkillid(int skillid) {
        this.skillid = skillid;
    }

    /**
     * The list is stored by reference, not copied, so changes the caller makes to it before toJson
     * is called show up in the body.
     */
    public void setJobids(List<Integer> jobids) {
        this.jobids = jobids;
    }



    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getJumptype() {
        return jumptype;
    }

    public void setJumptype(int jumptype) {
        this.jumptype = jumptype;
    }

    /**
     * Sets only the posting details. lable, categoryId, phone, jobids and locaflag are not set
     * here and must come from setters before toJson. Otherwise lable and phone are left out,
     * jobids is left out, and categoryId and locaflag go out as 0.
     */
    public SaveRecruitAndWantedRequest(String jobname, String experience, String jobage, int ispartjob, int identity, String salary, int sex, String number, String ask, String summary, int type, String address,String lon){
        this.jobname = jobname;
        this.experience = experience;
        this.jobage = jobage;
        this.ispartjob = ispartjob;
        this.identity = identity;
        this.salary = salary;
        this.sex = sex;
        this.number = number;
        this.ask = ask;
        this.experience = experience;
        this.summary = summary;
        this.type = type;
        this.address = address;
        this.lon=lon;
    }

    /**
     * Leaves every String null and every int 0. Calling toJson right away would give a body
     * holding only the six int keys (ispartjob, identity, sex, type, categoryId, locaflag), each
     * set to 0.
     */
    public SaveRecruitAndWantedRequest(){

    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getJobage() {
        return jobage;
    }

    public void setJobage(String jobage) {
        this.jobage = jobage;
    }

    public int getIspartjob() {
        return ispartjob;
    }

    public void setIspartjob(int ispartjob) {
        this.ispartjob = ispartjob;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Each put either adds a key or, for a null String, removes it. A String set to null later
     * therefore simply vanishes from the body instead of being sent as a JSON null.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobname",jobname);
            jsonObject.put("experience",experience);
            jsonObject.put("jobage",jobage);
            jsonObject.put("ispartjob",ispartjob);
            jsonObject.put("identity",identity);
            jsonObject.put("salary",salary);
            jsonObject.put("sex",sex);
            jsonObject.put("number",number);
            jsonObject.put("ask",ask);
            jsonObject.put("experience",experience);
            jsonObject.put("summary",summary);
            jsonObject.put("type",type);
            jsonObject.put("address",address);
            // The lon field goes out under the key "coordinate", so the server name and the field
            // name differ here.
            jsonObject.put("coordinate",lon);
            jsonObject.put("lable",lable);
            jsonObject.put("categoryId",categoryId);
            jsonObject.put("phone",phone);
            // The ternary avoids building a JSONArray from a null list. An empty list still goes
            // out as an empty array "[]", so the server sees the key.
            jsonObject.put("jobids",jobids == null ? null : new JSONArray(jobids));
            jsonObject.put("locaflag",locaflag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getJson(jsonObject);
    }
}
