package com.talvitro.yg.model.response;

import java.io.Serializable;

/**
 * One product line of a confirmed shop order. Kept Serializable because ConfirmShopOrderBean,
 * which holds a list of these, is passed on as a Serializable.
 */
public class ConfirmShopProdListBean implements Serializable {

    private String num;
    private String prodId;
    private String prodName;
    private String sumProdPrice;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getSumProdPrice() {
        return sumProdPrice;
    }

    public void setSumProdPrice(String sumProdPrice) {
        this.sumProdPrice = sumProdPrice;
    }
}
