/*
 * Wraps a list of ShopProdListBean entries, and each entry carries its own list of Specs. Data
 * nests two levels, from response to product list to spec list. Every level is stored and returned
 * by reference, with no copying or checks.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShopDetailSearchListResponse {

    /**
     * Null until setShopProdList is called, so readers must check before iterating; the getter
     * hands back the stored list itself.
     */
    private List<ShopProdListBean> shopProdList;

    public List<ShopProdListBean> getShopProdList() {
        return shopProdList;
    }

    public void setShopProdList(List<ShopProdListBean> shopProdList) {
        this.shopProdList = shopProdList;
    }

    public static class ShopProdListBean {

        /**
         * actualPrice, pettyCash, discount and prodnum are all Strings, so no numeric relation
         * between them is computed or kept here; any arithmetic must parse them outside this
         * class.
         */
        private String actualPrice;
        private String imgeId;
        private String prodImg;
        private String pettyCash;
        private String prodnum;
        /**
         * An int flag that reads 0 when unset; the setter accepts any value.
         */
        private int isfreeshipping;
        private String prodName;
        private String discount;
        private String prodIntroduce;
        private int prodid;
        private String desc;
        /**
         * Each product carries its own spec list, independent of the outer list, which may be null
         * even when the product entry exists.
         */
        private List<Specs> specsList;

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getImgeId() {
            return imgeId;
        }

        public void setImgeId(String imgeId) {
            this.imgeId = imgeId;
        }

        public String getProdImg() {
            return prodImg;
        }

        public void setProdImg(String prodImg) {
            this.prodImg = prodImg;
        }

        public String getPettyCash() {
            return pettyCash;
        }

        public void setPettyCash(String pettyCash) {
            this.pettyCash = pettyCash;
        }

        public String getProdnum() {
            return prodnum;
        }

        public void setProdnum(String prodnum) {
            this.prodnum = prodnum;
        }

        public int getIsfreeshipping() {
            return isfreeshipping;
        }

        public void setIsfreeshipping(int isfreeshipping) {
            this.isfreeshipping = isfreeshipping;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getProdIntroduce() {
            return prodIntroduce;
        }

        public void setProdIntroduce(String prodIntroduce) {
            this.prodIntroduce = prodIntroduce;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<Specs> getSpecsList() {
            return specsList;
        }

        public void setSpecsList(List<Specs> specsList) {
            this.specsList = specsList;
        }
    }
}
