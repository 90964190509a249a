/*
 * Wraps a list of BrowerListBean rows, each a flat holder of image, shop, spec and price values
 * with a count and a product id. The outer getter returns the stored list itself and the setter
 * keeps the caller's reference, so changes made to that list after setting are seen by later
 * reads.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShopBrowHistoryResponse {

    /**
     * Null until setBrowerList is called; for a reader, an empty list and a null list are
     * different states.
     */
    private List<BrowerListBean> browerList;

    public List<BrowerListBean> getBrowerList() {
        return browerList;
    }

    public void setBrowerList(List<BrowerListBean> browerList) {
        this.browerList = browerList;
    }

    public static class BrowerListBean {

        private String imgeId;
        private int browerCount;
        private String prodImg;
        private String specsName;
        private int shopLevel;
        private String shopname;
        /**
         * Held as a double, so decimal prices are binary approximations: for example 0.1 + 0.2
         * evaluates to 0.30000000000000004, so display or sums need rounding.
         */
        private double specsPrice;
        private int prodid;

        public String getImgeId() {
            return imgeId;
        }

        public void setImgeId(String imgeId) {
            this.imgeId = imgeId;
        }

        public int getBrowerCount() {
            return browerCount;
        }

        public void setBrowerCount(int browerCount) {
            this.browerCount = browerCount;
        }

        public String getProdImg() {
            return prodImg;
        }

        public void setProdImg(String prodImg) {
            this.prodImg = prodImg;
        }

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public int getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(int shopLevel) {
            this.shopLevel = shopLevel;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public double getSpecsPrice() {
            return specsPrice;
        }

        public void setSpecsPrice(double specsPrice) {
            this.specsPrice = specsPrice;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }
    }
}
