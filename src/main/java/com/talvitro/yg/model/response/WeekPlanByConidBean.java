/*
 * Holds one shop's plan entry for the current week: shop id, name, image and address, two content
 * texts, the orderYu and prodYu values, the existOrder and existProd values, and a day offset.
 */
package com.talvitro.yg.model.response;

/**
 * 本周商品计划
 */

public class WeekPlanByConidBean {

    /**
     * address :
     * contentOne : 阿萨德容易
     * contentTwo : 费vvvv的
     * orderYu :
     * prodYu :
     * shopImg :
     * shopid : 101
     * shopname : 品品
     * existOrder : 3
     */
    private String address;
    private String contentOne;
    private String contentTwo;
    private String orderYu;
    private String prodYu;
    private String shopImg;
    /**
     * Numeric shop id (101 in the sample), while shopname and shopImg are text.
     */
    private int shopid;
    /**
     * Primitive int, so a missing value reads as 0 and falls on the first case of the inline
     * comment.
     */
    private int day;//0 今天 1 第二天
    private String shopname;
    /**
     * Text even though the sample value is numeric (3), so counts must be parsed before they are
     * compared; existProd is text as well.
     */
    private String existOrder;
    /**
     * Not in the sample above; stays null unless the response or a caller sets it.
     */
    private String existProd;

    public String getExistOrder() {
        return existOrder;
    }

    public void setExistOrder(String existOrder) {
        this.existOrder = existOrder;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderYu() {
        return orderYu;
    }

    public void setOrderYu(String orderYu) {
        this.orderYu = orderYu;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public void setContentTwo(String contentTwo) {
        this.contentTwo = contentTwo;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getContentOne() {
        return contentOne;
    }

    public void setContentOne(String contentOne) {
        this.contentOne = contentOne;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getProdYu() {
        return prodYu;
    }

    public void setProdYu(String prodYu) {
        this.prodYu = prodYu;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getExistProd() {
        return existProd;
    }

    public void setExistProd(String existProd) {
        this.existProd = existProd;
    }
}
