/*
 * Holds one page of shop orders three levels deep: totalPage and a list of ListBean orders, and in
 * each order a list of SpecsListBean lines with product name, image, spec text and quantity. Order
 * entries mix strings for address, contact, time, desc and message with ints for the id, status
 * codes and shipping and send settings. Nothing is validated or derived; each getter returns
 * exactly what its setter stored, and any list or string reads null when never set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shopsorder/getShopsOrderListByStatus.htm.
 */
public class ShopOrderListResponse {

    /**
     * An int page count that reads 0 when unset.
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

        private String address;
        private String conName;
        private String creatime;
        private String desc;
        /**
         * An int flag, spelled in lower case here unlike isFreeShipping in NbTempleListBean; it
         * reads 0 when unset.
         */
        private int isfreeshipping;
        /**
         * isselfsend and sendWay are independent ints; nothing here keeps them consistent with
         * each other.
         */
        private int isselfsend;
        private String orderMsg;
        /**
         * orderSta and orderStatus are two separate ints; neither is computed from the other, so
         * setting one leaves the other unchanged and code must pick the one it means.
         */
        private int orderSta;
        private int orderStatus;
        /**
         * An int id that reads 0 when unset, so 0 cannot be told apart from a missing id.
         */
        private int orderid;
        private String phone;
        private int sendWay;
        /**
         * Holds this order's product lines; it is null rather than empty when unset, so a null
         * check comes before iterating.
         */
        private List<SpecsListBean> specsList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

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

        public int getIsfreeshipping() {
            return isfreeshipping;
        }

        public void setIsfreeshipping(int isfreeshipping) {
            this.isfreeshipping = isfreeshipping;
        }

        public int getIsselfsend() {
            return isselfsend;
        }

        public void setIsselfsend(int isselfsend) {
            this.isselfsend = isselfsend;
        }

        public String getOrderMsg() {
            return orderMsg;
        }

        public void setOrderMsg(String orderMsg) {
            this.orderMsg = orderMsg;
        }

        public int getOrderSta() {
            return orderSta;
        }

        public void setOrderSta(int orderSta) {
            this.orderSta = orderSta;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSendWay() {
            return sendWay;
        }

        public void setSendWay(int sendWay) {
            this.sendWay = sendWay;
        }

        public List<SpecsListBean> getSpecsList() {
            return specsList;
        }

        public void setSpecsList(List<SpecsListBean> specsList) {
            this.specsList = specsList;
        }

        public static class SpecsListBean {

            /**
             * Quantity is a String, so totals across lines need each num parsed: "2" and "3" parse
             * to 5, while joining the strings would give "23".
             */
            private String num;
            private String prodImg;
            private String productName;
            /**
             * Spec text kept as one String; nothing here splits or checks it.
             */
            private String specs;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getProdImg() {
                return prodImg;
            }

            public void setProdImg(String prodImg) {
                this.prodImg = prodImg;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSpecs() {
                return specs;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }
        }
    }
}
