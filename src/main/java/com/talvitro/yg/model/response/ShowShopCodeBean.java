/*
 * Holds four text values for showing a shop code: littleHead, conName, receiveCode and shopName.
 * Each is exposed through a plain getter and setter with no checks, so any of them may be null
 * until set.
 */
package com.talvitro.yg.model.response;

public class ShowShopCodeBean {

    private String littleHead;
    private String conName;
    private String receiveCode;
    private String shopName;

    public String getLittleHead() {
        return littleHead;
    }

    public void setLittleHead(String littleHead) {
        this.littleHead = littleHead;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
