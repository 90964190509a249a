/*
 * Holds the fields of a job posting as set: mostly Strings such as jobName, salary, address,
 * coordinate, categoryId and phonenum, plus two ints, loacflag and type. No value is parsed,
 * derived or validated here.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST voice/jobPublishInfo.htm.
 */
public class JobPublishInfoBean {

    private String address;
    private String ask;
    /**
     * categoryId is a String here, while GetJobListBean.JobListBean keeps categoryId as an int, so
     * matching the two needs a conversion such as String.valueOf on the int side.
     */
    private String categoryId;
    /**
     * coordinate is a single string; any splitting of it into parts is left to the caller.
     */
    private String coordinate;
    private String experience;
    /**
     * isPart, like jobAge, experience and number, is text rather than a boolean or an int, so
     * compare it as a String.
     */
    private String isPart;
    private String jobAge;
    private String jobName;
    private String lable;
    /**
     * loacflag and type are ints that read 0 when unset, so an absent value cannot be told apart
     * from a 0 that was set.
     */
    private int loacflag;
    private String number;
    private String phonenum;
    private String salary;
    private String sex;
    private int type;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getIsPart() {
        return isPart;
    }

    public void setIsPart(String isPart) {
        this.isPart = isPart;
    }

    public String getJobAge() {
        return jobAge;
    }

    public void setJobAge(String jobAge) {
        this.jobAge = jobAge;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getLoacflag() {
        return loacflag;
    }

    public void setLoacflag(int loacflag) {
        this.loacflag = loacflag;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
