/*
 * Holds a flat record of recruiter, company, contact and job fields, nearly all Strings, with four
 * ints: conid, experience, isshow and level. No field is checked or derived from another; each
 * getter returns what its setter stored. Every field is a String or int, so Java serialization
 * needs nothing further from the field types. With no serialVersionUID declared, the JVM computes
 * one from the class shape, so changing the fields breaks reading instances written earlier.
 */
package com.talvitro.yg.model.response;

import java.io.Serializable;

/**
 * Data payload of POST voice/showRecruiterInfo.htm.
 */
public class RecuritmentDetailBean implements Serializable {

    /**
     * address, companyaddress and recruitAddress are three separate strings; setting one never
     * fills the others.
     */
    private String address;
    /**
     * Age is a String, so range checks need a parse first.
     */
    private String age;
    private String ask;
    private String companyaddress;
    private String companyimg;
    private String companyname;
    private String companyphone;
    /**
     * An int that reads 0 when unset.
     */
    private int conid;
    /**
     * Coordinates arrive as one String rather than two numbers; any split into parts happens
     * outside this class.
     */
    private String corrdinate;
    private String email;
    /**
     * experience is an int while jobage is a String; they are independent fields and neither is
     * computed from the other.
     */
    private int experience;
    /**
     * iscon is a String while isshow is an int, so the two are tested differently: iscon with
     * equals, isshow with ==.
     */
    private String iscon;
    private int isshow;
    private String jobage;
    private String jobname;
    /**
     * An int that defaults to 0; no values are defined here.
     */
    private int level;
    private String littleHead;
    private String location;
    private String namess;
    private String number;
    /**
     * phone, phonenum and companyphone are three independent strings with no format check.
     */
    private String phone;
    private String phonenum;
    private String qq;
    private String recruitAddress;
    private String salary;
    /**
     * sex and sex2 are two separate strings; nothing keeps them consistent.
     */
    private String sex;
    private String sex2;
    private String summary;
    /**
     * A time kept as a plain String; nothing here parses it.
     */
    private String time;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }

    public String getCompanyimg() {
        return companyimg;
    }

    public void setCompanyimg(String companyimg) {
        this.companyimg = companyimg;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyphone() {
        return companyphone;
    }

    public void setCompanyphone(String companyphone) {
        this.companyphone = companyphone;
    }

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getCorrdinate() {
        return corrdinate;
    }

    public void setCorrdinate(String corrdinate) {
        this.corrdinate = corrdinate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getIscon() {
        return iscon;
    }

    public void setIscon(String iscon) {
        this.iscon = iscon;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public String getJobage() {
        return jobage;
    }

    public void setJobage(String jobage) {
        this.jobage = jobage;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNamess() {
        return namess;
    }

    public void setNamess(String namess) {
        this.namess = namess;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRecruitAddress() {
        return recruitAddress;
    }

    public void setRecruitAddress(String recruitAddress) {
        this.recruitAddress = recruitAddress;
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

    public String getSex2() {
        return sex2;
    }

    public void setSex2(String sex2) {
        this.sex2 = sex2;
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
}
