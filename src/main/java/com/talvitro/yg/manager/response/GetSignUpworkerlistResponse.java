/*
 * Holds the workers who signed up for a keeper's job, one DataBean per sign-up. Each DataBean
 * carries the order id, the worker and job fields, the amount and the start time.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 已报名的工人列表
 */
public class GetSignUpworkerlistResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * workStart is "yyyy-MM-dd HH:mm"; sex: "0" 男, "1" 女, "2" 未填.
     */
    public static class DataBean {

        /**
         * An int, the same type as the orderId that UpdateOrderByIdForConfirmRequest and
         * UpdateOrderByIdForRefuseRequest take.
         */
        private int orderId;
        /**
         * Text here, while GetPersonInfoResponse carries userId as an int.
         */
        private String userId;
        private String title;
        /**
         * Spelled in lower case, unlike conName and conImg in GetBossCollectionlistResponse.
         */
        private String conname;
        private String conimg;
        private String birthday;
        /**
         * Text, so compare it with "0", "1" or "2" using equals.
         */
        private String sex;
        /**
         * A double, so format it for display, for example with two decimals, which shows 150.5 as
         * 150.50.
         */
        private double workAmount;
        /**
         * Parse it with SimpleDateFormat("yyyy-MM-dd HH:mm"); text without the time part makes
         * parse throw ParseException.
         */
        private String workStart;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConname() {
            return conname;
        }

        public void setConname(String conname) {
            this.conname = conname;
        }

        public String getConimg() {
            return conimg;
        }

        public void setConimg(String conimg) {
            this.conimg = conimg;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public double getWorkAmount() {
            return workAmount;
        }

        public void setWorkAmount(double workAmount) {
            this.workAmount = workAmount;
        }

        public String getWorkStart() {
            return workStart;
        }

        public void setWorkStart(String workStart) {
            this.workStart = workStart;
        }
    }
}
