/*
 * Carries the shop's three income figures as strings, so they pass through without any parsing or
 * rounding here.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST shop/getShopInCome.htm.
 */
public class ShopRetailIncomResponse {

    /**
     * All three amounts are strings and stay null until set, so any sum or comparison needs
     * parsing first.
     */
    private String dayIncome;
    private String orderMoney;
    private String totalIncome;

    public String getDayIncome() {
        return dayIncome;
    }

    public void setDayIncome(String dayIncome) {
        this.dayIncome = dayIncome;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }
}
