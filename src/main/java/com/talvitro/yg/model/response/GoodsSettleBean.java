/*
 * Holds one goods entry with an id, quantity, price text and spec id, plus isfreeshipping and
 * beiyongjin fields, each with a get/set pair. It can be built empty and filled through setters,
 * or built with its four core values at once.
 */
package com.talvitro.yg.model.response;

public class GoodsSettleBean {
    private int goodsId;
    private int goodsNum;
    private String goodsPrice;
    private int specsId;

    public int getIsfreeshipping() {//是否包邮
        return isfreeshipping;
    }

    public void setIsfreeshipping(int isfreeshipping) {
        this.isfreeshipping = isfreeshipping;
    }

    private int isfreeshipping;
    private String beiyongjin;

    public String getBeiyongjin() {
        return beiyongjin;
    }

    public void setBeiyongjin(String beiyongjin) {
        this.beiyongjin = beiyongjin;
    }

    public int getSpecsId() {
        return specsId;
    }

    public void setSpecsId(int specsId) {
        this.specsId = specsId;
    }

    /**
     * Leaves every int at 0 and both strings null until the setters fill them.
     */
    public GoodsSettleBean() {
    }

    /**
     * Sets only the four core fields; isfreeshipping stays 0 and beiyongjin stays null until their
     * setters are called. For example, new GoodsSettleBean(5, 2, "9.90", 3) gives getGoodsNum() 2
     * but getIsfreeshipping() 0.
     */
    public GoodsSettleBean(int goodsId, int goodsNum, String goodsPrice, int specsId) {
        this.goodsId = goodsId;
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.specsId = specsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
