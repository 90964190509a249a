/*
 * Holds one page of shops: pageNumber and totalPage place the page within the full result, and
 * shopsList carries its entries. Each ShopsListBean has an int shopid plus display strings for
 * area, hours, distance, percent, order count, name, type and one image url.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shop/showShopsList.htm.
 */
public class ShopListBean {

    /**
     * Both page fields are ints that read 0 when unset, so a result without them looks like page 0
     * of 0.
     */
    private int pageNumber;
    private int totalPage;
    private List<ShopsListBean> shopsList;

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

    public List<ShopsListBean> getShopsList() {
        return shopsList;
    }

    public void setShopsList(List<ShopsListBean> shopsList) {
        this.shopsList = shopsList;
    }

    public static class ShopsListBean {

        private String area;
        private String businestime;
        /**
         * Distance is a String, so sorting by it numerically needs a parse first.
         */
        private String distance;
        private String percent;
        private String shopOrderCount;
        /**
         * The only numeric field in an entry; it reads 0 when unset.
         */
        private int shopid;
        private String shopname;
        private String shoptype;
        /**
         * A single image URL string per shop, unlike ShopBean, which holds a list of ImgListBean
         * objects.
         */
        private String url;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBusinestime() {
            return businestime;
        }

        public void setBusinestime(String businestime) {
            this.businestime = businestime;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getShopOrderCount() {
            return shopOrderCount;
        }

        public void setShopOrderCount(String shopOrderCount) {
            this.shopOrderCount = shopOrderCount;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
