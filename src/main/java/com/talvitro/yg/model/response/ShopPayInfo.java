package com.talvitro.yg.model.response;

/**
 * Two string fields, both null until set.
 */
public class ShopPayInfo {

    private String shopName;

    private String littleHead;

    public String getLittleHead() {
        return littleHead;
    }

    public void setLittleHead(String littleHead) {
        this.littleHead = littleHead;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
