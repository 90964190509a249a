/*
 * Holds the parsed delivery data of a shop order: delivery, sendProdPrice and the shop's phone.
 * All three are Strings with plain getters and setters and no conversion.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST shopsorder/getShopDelivery.htm.
 */
public class CalculateDeliveryBean {

    /**
     * The amounts are text; parse them before comparing or adding.
     */
    private String delivery;
    private String sendProdPrice;
    private String shopPhone;

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getSendProdPrice() {
        return sendProdPrice;
    }

    public void setSendProdPrice(String sendProdPrice) {
        this.sendProdPrice = sendProdPrice;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }
}
