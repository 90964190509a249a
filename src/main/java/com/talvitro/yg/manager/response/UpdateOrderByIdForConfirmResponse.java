/*
 * Carries a nested DataBean holding orderTaking and a numeric orderFailReason. getFailReason turns
 * that number into one of two fixed messages, ignoring the stored failReason string.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class UpdateOrderByIdForConfirmResponse extends  BaseResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int orderTaking;
        /**
         * Defaults to 0, so when no reason is set getFailReason returns the first message.
         */
        private int orderFailReason = 0;
        private String failReason = "";

        public int getOrderTaking() {
            return orderTaking;
        }

        public void setOrderTaking(int orderTaking) {
            this.orderTaking = orderTaking;
        }

        public int getOrderFailReason() {
            return orderFailReason;
        }

        public void setOrderFailReason(int orderFailReason) {
            this.orderFailReason = orderFailReason;
        }

        /**
         * Returns the first message only when orderFailReason is 0; any other value, such as 1 or
         * -1, returns the second.
         */
        public String getFailReason() {
            return orderFailReason==0 ? "开工人数已满" : "距离开工5分钟内";
        }
    }
}
