/*
 * Holds a shop's name, image, custServerPhone, an int shopStatus and a text shopid, each returned
 * as set.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST shop/getShopInfoByConid.htm.
 */
public class MyShopBean {

    private String custServerPhone;
    private String shopImg;
    private String shopName;
    /**
     * shopStatus is an int with no check on its range; it reads 0 if it was never set.
     */
    private int shopStatus;
    /**
     * shopid is text, so code comparing it with an int shop id must convert first, for example
     * String.valueOf(42) to match "42".
     */
    private String shopid;

    public String getCustServerPhone() {
        return custServerPhone;
    }

    public void setCustServerPhone(String custServerPhone) {
        this.custServerPhone = custServerPhone;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }
}
