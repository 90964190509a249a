/*
 * Holds the single string the shop applet-code endpoint returns, stored and handed back unchanged.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST shop/getShopAppletsCode.htm.
 */
public class ShopQRCodeBean {

    private String appletscode;

    public String getAppletscode() {
        return appletscode;
    }

    public void setAppletscode(String appletscode) {
        this.appletscode = appletscode;
    }
}
