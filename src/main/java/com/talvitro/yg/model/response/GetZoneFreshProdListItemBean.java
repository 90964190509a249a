/*
 * Holds one product row as plain text fields plus an int prodid; nothing is computed or validated,
 * and each getter returns what its setter stored.
 */
package com.talvitro.yg.model.response;

/**
 * One product of the regional specialty list (GetZoneProdListBean.freshProdList).
 */
public class GetZoneFreshProdListItemBean {

    private String category;
    /**
     * discount, marketPrice and specsPrice are Strings, so any arithmetic, such as comparing
     * marketPrice with specsPrice, requires parsing them first, and a null or non-numeric value
     * fails that parse.
     */
    private String discount;
    private String marketPrice;
    private String prodDesc;
    private String prodImg;
    private int prodid;
    /**
     * product_name keeps its underscore, unlike the camel-case fields beside it, so its accessors
     * are getProduct_name and setProduct_name.
     */
    private String product_name;
    private String specsPrice;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getProdImg() {
        return prodImg;
    }

    public void setProdImg(String prodImg) {
        this.prodImg = prodImg;
    }

    public int getProdid() {
        return prodid;
    }

    public void setProdid(int prodid) {
        this.prodid = prodid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSpecsPrice() {
        return specsPrice;
    }

    public void setSpecsPrice(String specsPrice) {
        this.specsPrice = specsPrice;
    }
}
