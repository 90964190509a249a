/*
 * Holds the data for one item: an android string, an ios string, moLink, moName, and the int
 * fields islogin, flag and moid. Each has a get/set pair that only passes the value through.
 */
package com.talvitro.yg.model.response;

public class MainHomeCateListItemBean {

    private String android;
    private String ios;
    private String moLink;
    private String moName;
    /**
     * islogin and flag are ints, not booleans, so any integer is accepted and an unset value reads
     * 0.
     */
    private int islogin;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    private int flag;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getMoLink() {
        return moLink;
    }

    public void setMoLink(String moLink) {
        this.moLink = moLink;
    }

    public String getMoName() {
        return moName;
    }

    public void setMoName(String moName) {
        this.moName = moName;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public int getMoid() {
        return moid;
    }

    public void setMoid(int moid) {
        this.moid = moid;
    }

    /**
     * moid is declared after its accessors, which Java allows, and its unset value is 0.
     */
    private int moid;

}
