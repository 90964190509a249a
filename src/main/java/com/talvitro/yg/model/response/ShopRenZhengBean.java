/*
 * Carries a shop record as flat String and int fields plus a list of ShopImgListBean rows
 * describing its images. Every value passes through the accessors unchanged. Fields are declared
 * at several points in the class, between groups of accessors. Each nested row adds its own ids,
 * flags, text, url and upload time for one image.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShopRenZhengBean {//商家认证回显数据的BEAN类
    private String address;
    private String businestime;
    private String summary;
    private String businessImg;
    /**
     * Longitude and latitude are Strings, so they are neither parsed nor range-checked here; a
     * caller needing numbers must convert each one and handle null.
     */
    private String longitude;
    private String latitude;
    private String shoptype;
    private String shopname;
    private int shopid;
    private String shopphone;

    private String urgentphone;
    /**
     * promoter, userpercent and prompercent are Strings; the percentages are not parsed, summed or
     * limited to any range in this class.
     */
    private String promoter;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrgentphone() {
        return urgentphone;
    }

    public void setUrgentphone(String urgentphone) {
        this.urgentphone = urgentphone;
    }

    public String getPromoter() {
        return promoter;
    }

    public void setPromoter(String promoter) {
        this.promoter = promoter;
    }

    private String userpercent;
    private String prompercent;

    public String getUserpercent() {
        return userpercent;
    }

    public void setUserpercent(String userpercent) {
        this.userpercent = userpercent;
    }

    public String getPrompercent() {
        return prompercent;
    }

    public void setPrompercent(String prompercent) {
        this.prompercent = prompercent;
    }

    /**
     * Stored as free text, with no format check in the setter.
     */
    private String plaque;//营业执照号

    public String getPlaque() {
        return plaque;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getBusinestime() {
        return businestime;
    }

    public void setBusinestime(String businestime) {
        this.businestime = businestime;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopphone() {
        return shopphone;
    }

    public void setShopphone(String shopphone) {
        this.shopphone = shopphone;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Null until setShopImgList is called; the getter returns the stored list reference, so edits
     * to it are visible to every holder of this bean.
     */
    private List<ShopImgListBean> shopImgList;

    public List<ShopImgListBean> getShopImgList() {
        return shopImgList;
    }

    public void setShopImgList(List<ShopImgListBean> shopImgList) {
        this.shopImgList = shopImgList;
    }

    /**
     * One image row; its int fields default to 0, and its url and text default to null, when never
     * set.
     */
    public static class ShopImgListBean {
        private int forid;

        private int touse;

        private int id;

        private String text;

        /**
         * isdel and isCover are ints rather than booleans, so any value is accepted and an unset
         * one reads 0; this class does not filter rows by either flag.
         */
        private int isdel;

        private int isCover;

        private String url;

        /**
         * A long, so values beyond the int range fit; no unit is fixed by this class.
         */
        private long uploadtime;

        public int getForid() {
            return forid;
        }

        public void setForid(int forid) {
            this.forid = forid;
        }

        public int getTouse() {
            return touse;
        }

        public void setTouse(int touse) {
            this.touse = touse;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public int getIsCover() {
            return isCover;
        }

        public void setIsCover(int isCover) {
            this.isCover = isCover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getUploadtime() {
            return uploadtime;
        }

        public void setUploadtime(long uploadtime) {
            this.uploadtime = uploadtime;
        }
    }
}
