/*
 * Holds the reply to a sign-in status query. It combines the inherited BaseResponse98 part with a
 * DataBean of image and link texts, an approval code, three on/off switches, a streak count and a
 * list of DateBean entries. Each DateBean pairs a date text with a sign-in amount. There is no
 * logic: values pass in through setters and out through getters unchanged.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

import java.util.List;

public class GetSignInInfoResponse extends BaseResponse98 {

    /**
     * Null until setData runs, so callers check it before reading the nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three texts below are independent Strings that read null when absent.
         */
        private String img;
        private String url;
        private String spreadImage;
        /**
         * An unset field reads 0, which the legend treats as pending, not as approved or refused.
         */
        private int workerApproveStatus;//打手审核状态：2已通过，1已拒绝，0待审批
        /**
         * isStart, signCould and signInStatus are separate int switches. Nothing here keeps them
         * consistent with one another, and an absent value reads 0, the "no" case.
         */
        private int isStart;//是否开启：1：开启，0关闭
        private int signCould;//是否可以报名：1：可以，0不可以
        private int signInStatus;//是否能够触发签到：1：可签到，0不能签到
        /**
         * Reads 0 when absent and is not checked against the number of entries in the date list.
         */
        private int continuousCheckInNum;//已连续签到次数
        /**
         * Null when never set. The setter keeps the caller's list reference as is.
         */
        private List<DateBean> date;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSpreadImage() {
            return spreadImage;
        }

        public void setSpreadImage(String spreadImage) {
            this.spreadImage = spreadImage;
        }

        public int getWorkerApproveStatus() {
            return workerApproveStatus;
        }

        public void setWorkerApproveStatus(int workerApproveStatus) {
            this.workerApproveStatus = workerApproveStatus;
        }

        public int getIsStart() {
            return isStart;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        public int getSignCould() {
            return signCould;
        }

        public void setSignCould(int signCould) {
            this.signCould = signCould;
        }

        public int getSignInStatus() {
            return signInStatus;
        }

        public void setSignInStatus(int signInStatus) {
            this.signInStatus = signInStatus;
        }

        public int getContinuousCheckInNum() {
            return continuousCheckInNum;
        }

        public void setContinuousCheckInNum(int continuousCheckInNum) {
            this.continuousCheckInNum = continuousCheckInNum;
        }

        public List<DateBean> getDate() {
            return date;
        }

        public void setDate(List<DateBean> date) {
            this.date = date;
        }

        /**
         * One day's entry: a date kept as text, so ordering or comparing dates needs parsing
         * first, plus a numeric amount.
         */
        public static class DateBean {

            private String date;
            /**
             * A double, so a value such as 0.1 is stored as a binary approximation. Sums of
             * several amounts should be rounded before display.
             */
            private double signInPrice;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getSignInPrice() {
                return signInPrice;
            }

            public void setSignInPrice(double signInPrice) {
                this.signInPrice = signInPrice;
            }
        }
    }
}
