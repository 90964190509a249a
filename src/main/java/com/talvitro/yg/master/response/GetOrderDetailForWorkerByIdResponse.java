/*
 * Carries one order's detail as seen from the worker side: the response holds a DataBean, which
 * holds one OrderDetailBean with order, work and keeper fields side by side. Accessors only read
 * and write fields, and nothing derives one field from another. So orderStatus and
 * orderStatusText, or workRewardText and workRewardTotalText, stay consistent only if whoever
 * fills the bean sets both. Reaching any field means calling getData().getOrderDetail() first, and
 * either step returns null on a fresh instance.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

public class GetOrderDetailForWorkerByIdResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single object, not a list; null until setOrderDetail runs.
         */
        private OrderDetailBean orderDetail;

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(OrderDetailBean orderDetail) {
            this.orderDetail = orderDetail;
        }

        /**
         * Static nested, so it can be created directly as new
         * GetOrderDetailForWorkerByIdResponse.DataBean.OrderDetailBean() and filled through its
         * setters.
         */
        public static class OrderDetailBean {

            /**
             * orderCode is text while orderId is an int. Comparing two codes needs equals, since
             * == on two separately built Strings compares references.
             */
            private String orderCode;
            private String orderCreateTimeText;
            private int orderId;
            /**
             * Both the numeric status and its display text are stored. setOrderStatus does not
             * update orderStatusText, so changing one leaves the other as it was.
             */
            private int orderStatus;
            private String orderStatusText;
            private int workType;
            /**
             * An int with no unit attached in this class; it reads 0 when never set.
             */
            private int workDuration;
            private String workJobText;
            private String workStartText;
            private String workPlace;
            private int workerIsAppraise;
            /**
             * Reward amounts arrive here as preformatted text, unlike the double workReward in the
             * work list and work detail responses. Any arithmetic on them means parsing the
             * strings first.
             */
            private String workRewardText;
            private String workRewardTotalText;
            private String workTitle;
            /**
             * Keeper fields are flattened into this bean instead of being held in a nested object.
             * keeperId is an int, like KeeperDetailBean.keeperId in the keeper detail response.
             */
            private String keeperName;
            private int keeperId;
            private String keeperImg;

            public String getOrderCreateTimeText() {
                return orderCreateTimeText;
            }

            public void setOrderCreateTimeText(String orderCreateTimeText) {
                this.orderCreateTimeText = orderCreateTimeText;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getWorkTitle() {
                return workTitle;
            }

            public void setWorkTitle(String workTitle) {
                this.workTitle = workTitle;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getKeeperId() {
                return keeperId;
            }

            public void setKeeperId(int keeperId) {
                this.keeperId = keeperId;
            }

            public int getWorkDuration() {
                return workDuration;
            }

            public void setWorkDuration(int workDuration) {
                this.workDuration = workDuration;
            }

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

            public String getWorkRewardText() {
                return workRewardText;
            }

            public void setWorkRewardText(String workRewardText) {
                this.workRewardText = workRewardText;
            }

            public String getKeeperImg() {
                return keeperImg;
            }

            public void setKeeperImg(String keeperImg) {
                this.keeperImg = keeperImg;
            }

            public int getWorkType() {
                return workType;
            }

            public void setWorkType(int workType) {
                this.workType = workType;
            }

            public String getKeeperName() {
                return keeperName;
            }

            public void setKeeperName(String keeperName) {
                this.keeperName = keeperName;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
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

            public String getWorkPlace() {
                return workPlace;
            }

            public void setWorkPlace(String workPlace) {
                this.workPlace = workPlace;
            }

            public String getWorkStartText() {
                return workStartText;
            }

            public void setWorkStartText(String workStartText) {
                this.workStartText = workStartText;
            }
        }
    }
}
