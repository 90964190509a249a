/*
 * Describes one product line of an order: num, prodImg, productName, specsPrice, totalSpecsPrice
 * and specsName, all stored as Strings.
 */
package com.talvitro.yg.model.response;

public class CommonOrderDetailProdListBean {

    /**
     * num and both prices are text, so arithmetic needs parsing first. Nothing here keeps
     * totalSpecsPrice equal to specsPrice times num.
     */
    private String num,prodImg,productName,totalSpecsPrice,specsPrice;
    private String specsName;

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getProdImg() {
        return prodImg;
    }

    public void setProdImg(String prodImg) {
        this.prodImg = prodImg;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTotalSpecsPrice() {
        return totalSpecsPrice;
    }

    public void setTotalSpecsPrice(String totalSpecsPrice) {
        this.totalSpecsPrice = totalSpecsPrice;
    }

    public String getSpecsPrice() {
        return specsPrice;
    }

    public void setSpecsPrice(String specsPrice) {
        this.specsPrice = specsPrice;
    }
}
