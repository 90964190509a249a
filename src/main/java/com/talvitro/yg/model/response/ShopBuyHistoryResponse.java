/*
 * Wraps a list of BuyListBean rows, each holding order, shop, spec and product ids beside names, a
 * count, a price and a url. The accessors copy nothing: the list and its rows are the same objects
 * the caller set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShopBuyHistoryResponse {

    private List<BuyListBean> buyList;

    public List<BuyListBean> getBuyList() {
        return buyList;
    }

    public void setBuyList(List<BuyListBean> buyList) {
        this.buyList = buyList;
    }

    public static class BuyListBean {

        /**
         * The integer ids default to 0 when never set, so 0 cannot be told apart from a missing
         * id.
         */
        private int orderid;
        private String shopname;

        private String prodName;
        /**
         * Holds a count as an int; the setter accepts any value, including 0 or negatives.
         */
        private int specsCount;
        private int shopid;
        private int specsid;
        private int prodid;
        /**
         * The price is text rather than a number, unlike specsPrice in the browse-history row, so
         * callers must parse it and handle null or non-numeric values themselves.
         */
        private String prodprice;

        private String specsname;
        private String url;

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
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

        public int getSpecsCount() {
            return specsCount;
        }

        public void setSpecsCount(int specsCount) {
            this.specsCount = specsCount;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public int getSpecsid() {
            return specsid;
        }

        public void setSpecsid(int specsid) {
            this.specsid = specsid;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getProdprice() {
            return prodprice;
        }

        public void setProdprice(String prodprice) {
            this.prodprice = prodprice;
        }

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
