/*
 * Carries a handful of profile values through paired getters and setters with no logic of its own;
 * int fields read 0 and String fields null until set.
 */
package com.talvitro.yg.model.response;

public class MyInfoResponse {

    private String conName;
    private int id;
    private int isonduty;
    /**
     * remainingSum is kept as a String, so no rounding happens here; callers parse it before doing
     * arithmetic.
     */
    private String remainingSum;
    /**
     * birthday is stored as given, with no date parsing.
     */
    private String birthday;
    private String conimg;
    private int spreadCount;

    public int getIsonduty() {
        return isonduty;
    }

    public void setIsonduty(int isonduty) {
        this.isonduty = isonduty;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getRemainingSum() {
        return remainingSum;
    }

    public void setRemainingSum(String remainingSum) {
        this.remainingSum = remainingSum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConimg() {
        return conimg;
    }

    public void setConimg(String conimg) {
        this.conimg = conimg;
    }

    public int getSpreadCount() {
        return spreadCount;
    }

    public void setSpreadCount(int spreadCount) {
        this.spreadCount = spreadCount;
    }

}
