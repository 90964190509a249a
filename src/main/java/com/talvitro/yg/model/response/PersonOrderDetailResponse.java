/*
 * Holds one order's detail values: order ids, shop details, money amounts kept as strings,
 * delivery and rider data, flags and a list of CommonOrderDetailProdListBean. Each field has a
 * getter and setter pair that only stores and returns. No total is computed, so how orderMoney,
 * reduceMoney, spareMoney and deliveryMoney relate is whatever the caller set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class PersonOrderDetailResponse {

    /**
     * orderNo is a String and orderId, declared lower, is an int; they are separate fields and
     * nothing here links them.
     */
    private String orderNo;
    /**
     * creatime is a long while sendTime is a String, so the two times need different handling when
     * compared or displayed.
     */
    private long creatime;
    private int shopid;
    private String contactshop;
    private String shopName;
    //订单实付金额
    private String orderMoney;
    /**
     * Money fields are Strings, so no arithmetic or rounding happens here, and a missing amount is
     * null rather than zero.
     */
    private String reduceMoney;
    private String spareMoney;
    private String deliveryMoney;
    private String desc;
    private String descTitle;
    private int isAppraise;
    /**
     * Both flags default to 0 when unset, which is not the value 1 their comments describe.
     */
    private int isselfsend;       //1为发货配送
    private int isfreeshipping;    //1为免费配送
    private String orderRemark;       //订单备注

    public int getIsfreeshipping() {
        return isfreeshipping;
    }

    public void setIsfreeshipping(int isfreeshipping) {
        this.isfreeshipping = isfreeshipping;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getIsselfsend() {
        return isselfsend;
    }

    public void setIsselfsend(int isselfsend) {
        this.isselfsend = isselfsend;
    }

    public int getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(int isAppraise) {
        this.isAppraise = isAppraise;
    }

    public String getDescTitle() {
        return descTitle;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }

    private int orderId;
    private String receiveAddress;
    private String riderPhone;
    /**
     * The status and delivery ints have no range checks; any code set is returned as is.
     */
    private int orderStauts;
    private int deliveryWay;
    /**
     * prodCount is set separately from prodList, so a list of 3 entries can sit beside a prodCount
     * of 0 if setProdCount is never called.
     */
    private int prodCount;
    private String rider;
    private String sendTime;
    /**
     * prodList is null until setProdList; getProdList returns the stored reference, so changes to
     * the returned list show up in this object.
     */
    private List<CommonOrderDetailProdListBean> prodList;

    public String getContactshop() {
        return contactshop;
    }

    public void setContactshop(String contactshop) {
        this.contactshop = contactshop;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public int getOrderStauts() {
        return orderStauts;
    }

    public void setOrderStauts(int orderStauts) {
        this.orderStauts = orderStauts;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CommonOrderDetailProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<CommonOrderDetailProdListBean> prodList) {
        this.prodList = prodList;
    }
}
