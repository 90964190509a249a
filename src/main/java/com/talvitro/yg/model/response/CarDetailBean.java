/*
 * Holds the parsed detail of one vehicle listing: contact fields, the vehicle's name, plate, load
 * and size, start and end places, a summary, a time and a list of image strings. Every field
 * except imgList is a String, so values such as age or load weight arrive as text and need parsing
 * before use. Each getter returns what its setter stored, with no copy or check.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST voice/showVoitureInfo.htm.
 */
public class CarDetailBean {

    private String address;
    /**
     * age is text, not a number, so a blank or non-numeric value passes through unchanged.
     */
    private String age;
    private String carname;
    private String carnumber;
    private String carrytype;
    private String email;
    private String endPlce;
    /**
     * imgList holds plain Strings, unlike EasyBuyShopDetailBean, whose images are objects with a
     * url field. It stays null until set.
     */
    private List<String> imgList;
    private String littleHead;
    /**
     * loadweight and size are Strings, so any unit or format is whatever the text holds.
     */
    private String loadweight;
    private String namess;
    private String phone;
    private String qq;
    private String sex;
    private String size;
    private String startPlce;
    private String summary;
    /**
     * time is a String, so no date parsing happens here.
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

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public String getCarrytype() {
        return carrytype;
    }

    public void setCarrytype(String carrytype) {
        this.carrytype = carrytype;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndPlce() {
        return endPlce;
    }

    public void setEndPlce(String endPlce) {
        this.endPlce = endPlce;
    }

    public List<String> getImgList() {
        return imgList;
    }

    /**
     * The list reference is stored, not copied, so later changes to the caller's list show through
     * getImgList.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getLittleHead() {
        return littleHead;
    }

    public void setLittleHead(String littleHead) {
        this.littleHead = littleHead;
    }

    public String getLoadweight() {
        return loadweight;
    }

    public void setLoadweight(String loadweight) {
        this.loadweight = loadweight;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStartPlce() {
        return startPlce;
    }

    public void setStartPlce(String startPlce) {
        this.startPlce = startPlce;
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
