/*
 * Holds the shop's product list as ProductListBean rows, each with a prodid, an isact number, a
 * name, an image, a prodPrice, a specsName and a specsPrice; the bean stores and returns them
 * unchanged.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/showShopProductList.htm.
 */
public class GoodsManagerResponse {

    /**
     * Null until setProductList runs, and getProductList returns this same list, not a copy.
     */
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public static class ProductListBean {

        /**
         * isact is an int with no range check here; a row where it was never set reads 0.
         */
        private int isact;
        private String prodImg;
        private String prodName;
        /**
         * prodPrice and specsPrice are both kept as text and are independent of each other;
         * nothing here picks one over the other or converts either to a number.
         */
        private String prodPrice;
        private int prodid;
        private String specsName;
        private String specsPrice;

        public int getIsact() {
            return isact;
        }

        public void setIsact(int isact) {
            this.isact = isact;
        }

        public String getProdImg() {
            return prodImg;
        }

        public void setProdImg(String prodImg) {
            this.prodImg = prodImg;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdPrice() {
            return prodPrice;
        }

        public void setProdPrice(String prodPrice) {
            this.prodPrice = prodPrice;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public String getSpecsPrice() {
            return specsPrice;
        }

        public void setSpecsPrice(String specsPrice) {
            this.specsPrice = specsPrice;
        }
    }
}
