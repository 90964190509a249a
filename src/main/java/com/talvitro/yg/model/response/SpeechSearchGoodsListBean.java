/*
 * Holds one voice-search product hit. The two ids are ints, and the text, distance, price and
 * image fields are strings passed through unchanged.
 */
package com.talvitro.yg.model.response;

/**
 * One product found by the voice search.
 */
public class SpeechSearchGoodsListBean {

    /**
     * conid and productid are separate ints, and each reads 0 if never set.
     */
    private int conid;
    private String content;
    /**
     * distance and price are strings, so sorting or comparing them by value needs parsing first.
     */
    private String distance;
    private String namess;
    private String price;
    /**
     * A single image string, unlike ShopProdNewListBean, which keeps a list of pictures.
     */
    private String productImg;
    private int productid;

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getNamess() {
        return namess;
    }

    public void setNamess(String namess) {
        this.namess = namess;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }
}
