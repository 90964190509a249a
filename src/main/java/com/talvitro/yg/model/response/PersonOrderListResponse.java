/*
 * Holds one page of orders: totalPage gives the page count and list the entries, each a ListBean
 * of order, shop and money fields. No field records which page the list belongs to, so the page
 * index has to be known by whoever made the request.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shopsorder/getConsumerOrderListByStatus.htm.
 */
public class PersonOrderListResponse {

    /**
     * Defaults to 0 when unset, so an unset value reads as no pages at all.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A timestamp kept as a plain String; nothing here parses or checks its format.
         */
        private String creatime;
        private String desc;
        /**
         * An int flag that reads 0 when unset; its meaning is not defined in this class.
         */
        private int isAppraise;
        /**
         * Money is a String, so totals across orders need each value parsed first.
         */
        private String orderMoney;
        /**
         * An int status code with no constants here, so its values must be matched against the
         * producer's definitions.
         */
        private int orderStatus;
        private int orderid;
        private String shopImg;
        private String shopName;
        private int shopid;

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIsAppraise() {
            return isAppraise;
        }

        public void setIsAppraise(int isAppraise) {
            this.isAppraise = isAppraise;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }
    }
}
