/*
 * Carries the detail data for one product as plain mutable fields: a name, price and count texts,
 * a stock number and two nested lists. One list holds images as ProdImgBean, which is declared
 * inside; the other holds AcitivityGoodsSpect entries. Each accessor only reads or writes its own
 * field, so no value is derived, checked or kept in step with another. Lists are stored and
 * returned by reference, so changing a returned list changes this object's data.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GoodsDetailByIdAcitivityResponse {

    private String prodName;
    /**
     * Price and count values are held as text, and nothing here parses or checks them. Any
     * arithmetic must first convert the strings and handle null or non-numeric content.
     */
    private String marketPrice;
    private String prodPrice;
    private String chargeCount;
    private String buyToDay;
    private String prodPower;
    private String helpOnice;
    private String stoptime;
    /**
     * Unlike the text fields, stock is a primitive int. An unset value reads as 0 rather than null
     * and cannot be told apart from an explicit zero.
     */
    private int stock;
    /**
     * Both lists stay null until set, so a caller that iterates them must check for null first.
     */
    private List<ProdImgBean> prodImg;
    private List<AcitivityGoodsSpect> parmData;

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(String chargeCount) {
        this.chargeCount = chargeCount;
    }

    public String getBuyToDay() {
        return buyToDay;
    }

    public void setBuyToDay(String buyToDay) {
        this.buyToDay = buyToDay;
    }

    public String getProdPower() {
        return prodPower;
    }

    public void setProdPower(String prodPower) {
        this.prodPower = prodPower;
    }

    public String getHelpOnice() {
        return helpOnice;
    }

    public void setHelpOnice(String helpOnice) {
        this.helpOnice = helpOnice;
    }

    public String getStoptime() {
        return stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<ProdImgBean> getProdImg() {
        return prodImg;
    }

    public void setProdImg(List<ProdImgBean> prodImg) {
        this.prodImg = prodImg;
    }

    public List<AcitivityGoodsSpect> getParmData() {
        return parmData;
    }

    public void setParmData(List<AcitivityGoodsSpect> parmData) {
        this.parmData = parmData;
    }

    /**
     * Describes one image attached to the product. It is a static nested class, so instances exist
     * and are filled without any outer response object.
     */
    public static class ProdImgBean {

        private int id;
        private String text;
        /**
         * isdel and isCover are plain ints with no range enforced here, so any integer is
         * accepted, not only 0 or 1.
         */
        private int isdel;
        private int isCover;
        private String url;
        /**
         * uploadtime is a long, so it can hold values beyond the int range. It reads 0 when unset.
         */
        private long uploadtime;
        private int touse;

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

        public int getTouse() {
            return touse;
        }

        public void setTouse(int touse) {
            this.touse = touse;
        }
    }
}
