/*
 * Holds a set of orders together with status tallies: DataBean carries two independent lists,
 * orderCount with OrderCountBean entries pairing a status with a count, and orderList with one
 * OrderListBean per order. Nothing here links the two lists or checks that the counts match the
 * orders in orderList; each accessor only stores or returns a reference. Both lists are null on a
 * fresh DataBean, so callers iterating either one must check for null first.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class GetOrderListByStatusAndUserIdResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The getter returns the stored list itself, so a caller sorting or clearing it changes
         * this bean's contents.
         */
        private List<OrderCountBean> orderCount;
        private List<OrderListBean> orderList;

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

        /**
         * Each entry carries both the numeric status and its text. A count of 0 looks the same as
         * one that was never set.
         */
        public static class OrderCountBean {

            private int count;
            private int orderStatus;
            private String orderStatusText;

            public String getOrderStatusText() {
                return orderStatusText;
            }

            public void setOrderStatusText(String orderStatusText) {
                this.orderStatusText = orderStatusText;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }
        }

        /**
         * A lighter view of an order than OrderDetailBean in the order detail response. It keeps
         * the order and work fields but has no orderCode, orderCreateTimeText, workPlace or keeper
         * fields, so code that needs those must use the detail response.
         */
        public static class OrderListBean {

            private int orderId;
            private int orderStatus;
            private String orderStatusText;
            private int workDuration;
            private String workJobText;
            private String workRewardText;
            private String workRewardTotalText;
            private String workStartText;
            private String workTitle;
            private int workType;
            /**
             * Stored as an int and returned unchanged; this class attaches no meaning to
             * particular values and accepts any int.
             */
            private int workerIsAppraise;

            public String getOrderStatusText() {
                return orderStatusText;
            }

            public void setOrderStatusText(String orderStatusText) {
                this.orderStatusText = orderStatusText;
            }

            public String getWorkRewardTotalText() {
                return workRewardTotalText;
            }

            public void setWorkRewardTotalText(String workRewardTotalText) {
                this.workRewardTotalText = workRewardTotalText;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getWorkRewardText() {
                return workRewardText;
            }

            public void setWorkRewardText(String workRewardText) {
                this.workRewardText = workRewardText;
            }

            public String getWorkTitle() {
                return workTitle;
            }

            public void setWorkTitle(String workTitle) {
                this.workTitle = workTitle;
            }

            public int getWorkType() {
                return workType;
            }

            public void setWorkType(int workType) {
                this.workType = workType;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getWorkJobText() {
                return workJobText;
            }

            public void setWorkJobText(String workJobText) {
                this.workJobText = workJobText;
            }

            public int getWorkerIsAppraise() {
                return workerIsAppraise;
            }

            public void setWorkerIsAppraise(int workerIsAppraise) {
                this.workerIsAppraise = workerIsAppraise;
            }

            public String getWorkStartText() {
                return workStartText;
            }

            public void setWorkStartText(String workStartText) {
                this.workStartText = workStartText;
            }

            /**
             * Like every int in this bean, workDuration reads 0 until setWorkDuration is called.
             */
            public int getWorkDuration() {
                return workDuration;
            }

            public void setWorkDuration(int workDuration) {
                this.workDuration = workDuration;
            }
        }
    }
}
