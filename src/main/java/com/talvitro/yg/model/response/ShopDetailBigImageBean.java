package com.talvitro.yg.model.response;

/**
 * One large shop picture (its URL), shown in the shop page banner.
 */
public class ShopDetailBigImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
