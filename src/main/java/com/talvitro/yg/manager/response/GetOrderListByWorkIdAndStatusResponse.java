/*
 * Holds the orders of one job as a keeper sees them: per-status counts, the orders of the chosen
 * status, and a single pay-way value. The count and order beans extend the worker-side list beans,
 * so code written against those base types also works here. Each keeper order adds the worker, the
 * time span, the last location, a keeper flag and a list of images.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.master.response.GetOrderListByStatusAndUserIdResponse;

import java.util.List;

/**
 * 管家查看一个作业下的订单：各状态的订单数和按状态筛选的订单
 * The counts and the common order fields are the worker's order list beans
 * (master.response.GetOrderListByStatusAndUserIdResponse); the keeper's list adds the worker and
 * the track fields.
 */
public class GetOrderListByWorkIdAndStatusResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * payWay: 0 线上支付, otherwise 线下支付.
     */
    public static class DataBean {

        /**
         * Per-status counts in the worker list's OrderCountBean form; this type adds no fields.
         */
        private List<OrderCountBean> orderCount;
        /**
         * Only the orders of the status that was asked for, not every order of the job.
         */
        private List<OrderListBean> orderList;
        /**
         * One value for the whole response, not one per order.
         */
        private int payWay;

        public List<OrderCountBean> getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(List<OrderCountBean> orderCount) {
            this.orderCount = orderCount;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public int getPayWay() {
            return payWay;
        }

        public void setPayWay(int payWay) {
            this.payWay = payWay;
        }

        /**
         * An empty subclass, so the keeper response has its own type while it keeps the worker
         * bean's fields and accessors.
         */
        public static class OrderCountBean extends GetOrderListByStatusAndUserIdResponse.DataBean.OrderCountBean {
        }

        /**
         * startTime and endTime are millisecond timestamps as text; lastLocation is "longitude,latitude".
         */
        public static class OrderListBean extends GetOrderListByStatusAndUserIdResponse.DataBean.OrderListBean {

            private int workerId;
            /**
             * Spelled conName, as in GetBossCollectionlistResponse.DataBean.
             */
            private String conName;
            /**
             * Held as text, so it must go through Long.parseLong before use as a millisecond time;
             * null or empty text makes that throw NumberFormatException.
             */
            private String startTime;
            /**
             * Same form as startTime, so the duration is the difference of the two parsed longs in
             * milliseconds; 3600000 ms is one hour.
             */
            private String endTime;
            /**
             * Split on the comma, longitude first, the same order LocationChoiceActivity writes
             * its coordinates in.
             */
            private String lastLocation;
            private int keeperIsAppraise;
            /**
             * Images of the order; each entry holds one image URL.
             */
            private List<OrderImgListBean> orderImgList;

            public int getWorkerId() {
                return workerId;
            }

            public void setWorkerId(int workerId) {
                this.workerId = workerId;
            }

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getLastLocation() {
                return lastLocation;
            }

            public void setLastLocation(String lastLocation) {
                this.lastLocation = lastLocation;
            }

            public int getKeeperIsAppraise() {
                return keeperIsAppraise;
            }

            public void setKeeperIsAppraise(int keeperIsAppraise) {
                this.keeperIsAppraise = keeperIsAppraise;
            }

            public List<OrderImgListBean> getOrderImgList() {
                return orderImgList;
            }

            public void setOrderImgList(List<OrderImgListBean> orderImgList) {
                this.orderImgList = orderImgList;
            }

            public static class OrderImgListBean {

                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }
    }
}
