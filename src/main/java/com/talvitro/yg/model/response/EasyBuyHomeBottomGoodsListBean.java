/*
 * Holds one page of product listings: totalPage plus a list of ProdListBean entries. Each entry
 * has product, shop and category ids, a free-shipping code and text fields for names, images,
 * prices, discount, sales count and distance. Nothing here relates the size of prodList to
 * totalPage.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class EasyBuyHomeBottomGoodsListBean {

    /**
     * Reads 0 until set, so an unset value looks the same as zero pages.
     */
    private int totalPage;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<ProdListBean> prodList) {
        this.prodList = prodList;
    }

    /**
     * Declared below its accessors. Field order does not matter in Java, so the getter and setter
     * above work on this field.
     */
    private List<ProdListBean> prodList;

    /**
     * Static nested, so entries can be created without an outer instance.
     */
    public static class ProdListBean {
        /**
         * Prices, discount, sales count and distance are Strings, so sorting them as text gives
         * wrong orders: for example, "9" sorts after "10". Parse them before any numeric use.
         */
        private String category, marketPrice, saleCount, imgeId, prodImg, specName, shopname,
                prodName, discount, distance, specsPrice, desc;

        /**
         * Plain ints defaulting to 0. isfreeshipping is an int code, not a boolean, so tests must
         * compare it against its int values.
         */
        private int isfreeshipping,shopid,prodid,categoryid;

        public int getIsfreeshipping() {
            return isfreeshipping;
        }

        public void setIsfreeshipping(int isfreeshipping) {
            this.isfreeshipping = isfreeshipping;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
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

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getSpecsPrice() {
            return specsPrice;
        }

        public void setSpecsPrice(String specsPrice) {
            this.specsPrice = specsPrice;
        }

        /**
         * shopid, prodid and categoryid are separate ints, and nothing checks that categoryid
         * agrees with the category text.
         */
        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public int getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }
    }
}
