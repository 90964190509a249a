/*
 * Holds one order's detail as flat fields plus a list of CommonOrderDetailProdListBean items. The
 * fields are declared at several points in the class, between their accessors, but all are plain
 * private members with pass-through getters and setters. Every money amount is a String, so no
 * total is derived here, and no relation between the reduction, delivery and order amounts is
 * computed or kept.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShopOrderDetailResponse {

    private String address;

    private String orderNo;

    private int orderId;

    private String riderPhone;

    /**
     * isfreeshipping and isselfsend are ints, not booleans, so the setters accept any value and an
     * unset flag reads 0.
     */
    private int isfreeshipping;

    private int isselfsend;

    private String orderRemark;

    /**
     * orderSta and orderStauts are two separate int fields with separate accessors; setting one
     * leaves the other unchanged, and both read 0 until set.
     */
    private int orderSta;

    public int getIsfreeshipping() {
        return isfreeshipping;
    }

    public void setIsfreeshipping(int isfreeshipping) {
        this.isfreeshipping = isfreeshipping;
    }

    public int getIsselfsend() {
        return isselfsend;
    }

    public void setIsselfsend(int isselfsend) {
        this.isselfsend = isselfsend;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getOrderSta() {
        return orderSta;
    }

    public void setOrderSta(int orderSta) {
        this.orderSta = orderSta;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    private String conName;

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    private int orderStauts;

    public int getOrderStauts() {
        return orderStauts;
    }

    public void setOrderStauts(int orderStauts) {
        this.orderStauts = orderStauts;
    }

    /**
     * A count stored as given; it is not derived from prodList, so the two can differ if set
     * separately.
     */
    private int prodCount;

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    private String rider;

    private String sendTime;

    private String conPhone;

    /**
     * Held as a long, unlike the String sendTime, so the two time-like fields need different
     * handling when displayed or compared.
     */
    private long creatime;

    private int deliveryWay;

    private int shopid;

    /**
     * orderMoney, reduceMoney, spareMoney and deliveryMoney are Strings; parse them before
     * arithmetic, and expect null for any amount never set.
     */
    private String orderMoney;

    private String reduceMoney;

    private String spareMoney;

    private String deliveryMoney;

    /**
     * Null until setProdList is called; the getter returns the same list instance that was set.
     */
    private List<CommonOrderDetailProdListBean> prodList;



    public String getRider() {
        return rider;
    }

    public void setRider(String rider) {
        this.rider = rider;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getConPhone() {
        return conPhone;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }

    public long getCreatime() {
        return creatime;
    }

    public void setCreatime(long creatime) {
        this.creatime = creatime;
    }

    public int getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public String getSpareMoney() {
        return spareMoney;
    }

    public void setSpareMoney(String spareMoney) {
        this.spareMoney = spareMoney;
    }

    public String getDeliveryMoney() {
        return deliveryMoney;
    }

    public void setDeliveryMoney(String deliveryMoney) {
        this.deliveryMoney = deliveryMoney;
    }

    public List<CommonOrderDetailProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<CommonOrderDetailProdListBean> prodList) {
        this.prodList = prodList;
    }

}
