/*
 * Holds the detail data for one product as mutable fields with matching get/set pairs. Images are
 * kept as ProductImageBean entries and specifications as GoodsSpect entries. No accessor derives
 * or validates anything; each passes its own field straight through.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GoodsDetailByIdResponse {

    private String prodName;
    /**
     * discount and oldiscount are strings. Comparing or subtracting them needs parsing first,
     * which nothing here does, and either may be null.
     */
    private String discount;
    private String categoryName;
    /**
     * Both lists are null until set. They are returned by the same reference that was stored, not
     * copied.
     */
    private List<ProductImageBean> prodImg;
    private List<GoodsSpect> specsList;
    private String oldiscount;//原价
    /**
     * iscollect and isFreeShipping are ints rather than booleans, so any integer is accepted and
     * an unset value reads 0.
     */
    private int iscollect;//是否收藏
    private String collectid;//收藏id
    private String saleCount;//销量
    /**
     * shopid and categoryid are primitive ints, so a missing value reads as 0 and cannot be
     * distinguished from an id of 0.
     */
    private int shopid;//店铺id
    private int categoryid;//二级行业id
    private String introduce;//简介
    private String shopname;//店铺名称
    private int isFreeShipping;//是否包邮

    public int getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(int isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }
    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getOldiscount() {
        return oldiscount;
    }

    public void setOldiscount(String oldiscount) {
        this.oldiscount = oldiscount;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public String getCollectid() {
        return collectid;
    }

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ProductImageBean> getProdImg() {
        return prodImg;
    }

    public void setProdImg(List<ProductImageBean> prodImg) {
        this.prodImg = prodImg;
    }

    public List<GoodsSpect> getSpecsList() {
        return specsList;
    }

    public void setSpecsList(List<GoodsSpect> specsList) {
        this.specsList = specsList;
    }

}
