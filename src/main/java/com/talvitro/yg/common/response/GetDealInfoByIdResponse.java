/*
 * Wraps a single deal record in two levels of nesting: the response's DataBean holds one
 * DealsInfoBean. That bean carries the deal's id, owner id and name, price, creation time, code,
 * type, success flag, image and mark. Reading a value needs getData().getDealsInfo() and then the
 * field getter, and either step yields null if the matching setter was never called.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

public class GetDealInfoByIdResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Holds one deal, not a list, and stays null until setDealsInfo is called.
         */
        private DealsInfoBean dealsInfo;

        public DealsInfoBean getDealsInfo() {
            return dealsInfo;
        }

        public void setDealsInfo(DealsInfoBean dealsInfo) {
            this.dealsInfo = dealsInfo;
        }

        public static class DealsInfoBean {

            private int dealInfoId;
            private int conId;
            private String conName;
            /**
             * Held as a double, so amounts such as 0.1 are binary approximations; formatting or
             * summing should round rather than test for exact equality.
             */
            private double dealPrice;
            /**
             * A long rather than an int, so values above 2147483647 fit without overflow; this
             * class does not fix the unit.
             */
            private long dealCreateTime;
            private String dealCode;
            private int dealType;
            /**
             * An int flag rather than a boolean, so any integer is accepted, and 0 is also the
             * value when unset.
             */
            private int dealIsSuccess;
            private String conImg;
            private String dealMark;

            public int getDealInfoId() {
                return dealInfoId;
            }

            public void setDealInfoId(int dealInfoId) {
                this.dealInfoId = dealInfoId;
            }

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public long getDealCreateTime() {
                return dealCreateTime;
            }

            public void setDealCreateTime(long dealCreateTime) {
                this.dealCreateTime = dealCreateTime;
            }

            public int getConId() {
                return conId;
            }

            public void setConId(int conId) {
                this.conId = conId;
            }

            public String getDealCode() {
                return dealCode;
            }

            public void setDealCode(String dealCode) {
                this.dealCode = dealCode;
            }

            public double getDealPrice() {
                return dealPrice;
            }

            public void setDealPrice(double dealPrice) {
                this.dealPrice = dealPrice;
            }

            public int getDealType() {
                return dealType;
            }

            public void setDealType(int dealType) {
                this.dealType = dealType;
            }

            public int getDealIsSuccess() {
                return dealIsSuccess;
            }

            public void setDealIsSuccess(int dealIsSuccess) {
                this.dealIsSuccess = dealIsSuccess;
            }

            public String getConImg() {
                return conImg;
            }

            public void setConImg(String conImg) {
                this.conImg = conImg;
            }

            public String getDealMark() {
                return dealMark;
            }

            public void setDealMark(String dealMark) {
                this.dealMark = dealMark;
            }
        }
    }
}
