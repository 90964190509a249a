/*
 * Carries one job seeker's profile: scalar fields, mostly strings, plus three lists of skill
 * pictures, study rows and work rows. The study and work row types below extend
 * PersonalInformationResponse's nested rows and add nothing, so both responses share one field
 * set. Setters only store references, and getters return them unchanged.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST voice/showJobWorkerInfo.htm.
 */
public class ShowJobWorkerInfoBean {

    /**
     * Age, experience, salary and most other values are strings, so no number parsing happens here
     * and an unset value stays null.
     */
    private String age;
    /**
     * conid and level are ints, so an unset value reads as 0 rather than null.
     */
    private int conid;
    private String email;
    private String experience;
    private String ispart;
    private int level;
    private String littleHead;
    private String namess;
    private String phone;
    private String qq;
    private String salary;
    private String sex;
    /**
     * Each entry wraps one picture URL in ShowJobWorkInfoImageBean rather than holding a bare
     * string, so readers go through getImgUrl.
     */
    private List<ShowJobWorkInfoImageBean> skillImgList;
    /**
     * These lists use the nested StudyListBean and WorkListBean declared at the end of this class,
     * not the parent types directly.
     */
    private List<StudyListBean> studyList;
    private String summary;
    private String time;
    private List<WorkListBean> workList;
    private String zhiwei;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getIspart() {
        return ispart;
    }

    public void setIspart(String ispart) {
        this.ispart = ispart;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLittleHead() {
        return littleHead;
    }

    public void setLittleHead(String littleHead) {
        this.littleHead = littleHead;
    }

    public String getNamess() {
        return namess;
    }

    public void setNamess(String namess) {
        this.namess = namess;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored list itself, which is null until setSkillImgList has been called.
     */
    public List<ShowJobWorkInfoImageBean> getSkillImgList() {
        return skillImgList;
    }

    public void setSkillImgList(List<ShowJobWorkInfoImageBean> skillImgList) {
        this.skillImgList = skillImgList;
    }

    /**
     * Like the other list getters, this gives back the stored reference, so changes made through
     * it change this bean.
     */
    public List<StudyListBean> getStudyList() {
        return studyList;
    }

    public void setStudyList(List<StudyListBean> studyList) {
        this.studyList = studyList;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    /**
     * Same study-experience row as in PersonalInformationResponse.
     */
    public static class StudyListBean extends PersonalInformationResponse.DataBean.StudyListBean {
    }

    /**
     * Same work-experience row as in PersonalInformationResponse.
     */
    public static class WorkListBean extends PersonalInformationResponse.DataBean.WorkListBean {
    }
}
