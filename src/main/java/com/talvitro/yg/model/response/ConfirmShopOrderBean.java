/*
 * Collects what an order confirmation needs: shop details, consignee name, phone and address,
 * price and deduction figures as Strings, two int values and the list of product lines. Setters
 * store values as given with no cross-checks, so sums such as selfProdPrice plus sendProdPrice are
 * neither computed nor validated here.
 */
package com.talvitro.yg.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and earlier serialized copies then fail to read back.
 */
public class ConfirmShopOrderBean implements Serializable {

    /**
     * All of these amounts and ids are text, so callers must parse them before comparing or
     * adding. An unset field reads null.
     */
    private String address, conName, shopName, jian, deduct, selfProdPrice, sendProdPrice,
            addressid, sendTime, shopPhone, spreadScale,conPhone,delivery;
    /**
     * Unset ints read 0, which cannot be told apart from a real 0 value.
     */
    private int totalSpread, shopid;
    /**
     * Holds the caller's list by reference; it is null until setProdList is called.
     */
    private List<ConfirmShopProdListBean> prodList;


    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getConPhone() {
        return conPhone;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }

    public int getTotalSpread() {
        return totalSpread;
    }

    public void setTotalSpread(int totalSpread) {
        this.totalSpread = totalSpread;
    }

    public String getSpreadScale() {
        return spreadScale;
    }

    public void setSpreadScale(String spreadScale) {
        this.spreadScale = spreadScale;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getDeduct() {
        return deduct;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }

    public String getSelfProdPrice() {
        return selfProdPrice;
    }

    public void setSelfProdPrice(String selfProdPrice) {
        this.selfProdPrice = selfProdPrice;
    }

    public String getSendProdPrice() {
        return sendProdPrice;
    }

    public void setSendProdPrice(String sendProdPrice) {
        this.sendProdPrice = sendProdPrice;
    }

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public List<ConfirmShopProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<ConfirmShopProdListBean> prodList) {
        this.prodList = prodList;
    }
}
