/*
 * Holds one shop's detail: name, type, phone, address, hours and summary strings, latitude and
 * longitude strings, two percent strings, an order count string, and a list of ImgListBean images.
 * All values are stored as given with no conversion, so the numeric-looking ones need parsing
 * before any arithmetic or map use.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shop/showShopInfoByShopId.htm.
 */
public class ShopBean {

    private String address;
    private String businestime;
    /**
     * Each image is an object with one url field rather than a bare String, so reading the URLs
     * means calling getUrl on every item; the list is null when never set.
     */
    private List<ImgListBean> imgList;
    /**
     * latitude and longitude are separate strings; Double.parseDouble throws on a null or
     * non-numeric value, so each needs a check before conversion.
     */
    private String latitude;
    private String longitude;
    /**
     * prompercent and userpercent are two independent strings; neither is computed from the other.
     */
    private String prompercent;
    /**
     * The order count is a String, so comparing or sorting shops by it numerically needs a parse
     * first.
     */
    private String shopOrderCount;
    private String shopname;
    private String shopphone;
    private String shoptype;
    private String summary;
    private String userpercent;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinestime() {
        return businestime;
    }

    public void setBusinestime(String businestime) {
        this.businestime = businestime;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPrompercent() {
        return prompercent;
    }

    public void setPrompercent(String prompercent) {
        this.prompercent = prompercent;
    }

    public String getShopOrderCount() {
        return shopOrderCount;
    }

    public void setShopOrderCount(String shopOrderCount) {
        this.shopOrderCount = shopOrderCount;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopphone() {
        return shopphone;
    }

    public void setShopphone(String shopphone) {
        this.shopphone = shopphone;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUserpercent() {
        return userpercent;
    }

    public void setUserpercent(String userpercent) {
        this.userpercent = userpercent;
    }

    public static class ImgListBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
