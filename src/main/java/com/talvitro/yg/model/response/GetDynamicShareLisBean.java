/*
 * Holds one page of the dynamic share list: pageNumber and totalPage for that page, and a list of
 * DynamicShareLisBean rows. Each row is a product entry with an int id and text name,
 * introduction, price, state and url. Values are only stored and returned.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/getDynamicShareList.htm.
 */
public class GetDynamicShareLisBean {

    /**
     * Both paging ints read 0 when never set.
     */
    private int pageNumber;
    private int totalPage;
    /**
     * shareList stays null until set, and null is a different state from an empty list.
     */
    private List<DynamicShareLisBean> shareList;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DynamicShareLisBean> getShareList() {
        return shareList;
    }

    public void setShareList(List<DynamicShareLisBean> shareList) {
        this.shareList = shareList;
    }

    public static class DynamicShareLisBean {

        private int id;
        private String productIntroduce;
        private String productName;
        /**
         * productPrice and state are Strings; the price needs parsing before any arithmetic, and
         * state is free text, not an enum.
         */
        private String productPrice;
        private String state;
        /**
         * url is a single String per row.
         */
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductIntroduce() {
            return productIntroduce;
        }

        public void setProductIntroduce(String productIntroduce) {
            this.productIntroduce = productIntroduce;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
