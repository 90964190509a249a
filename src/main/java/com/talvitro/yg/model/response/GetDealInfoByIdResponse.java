/*
 * Models a deal lookup result in three levels. The response extends BaseResponse98 without a type
 * argument and holds a DataBean, which in turn holds one DealsInfoBean. DealsInfoBean carries the
 * deal's ids, code, price, type, success code, creation time and mark, plus the consumer's name
 * and image. Each level is null until its setter runs, so readers must check getData() and then
 * getDealsInfo() before reading fields.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

public class GetDealInfoByIdResponse extends BaseResponse98 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer response instance.
     */
    public static class DataBean {

        private DealsInfoBean dealsInfo;

        public DealsInfoBean getDealsInfo() {
            return dealsInfo;
        }

        public void setDealsInfo(DealsInfoBean dealsInfo) {
            this.dealsInfo = dealsInfo;
        }

        /**
         * Also static, nested inside DataBean; its fields default to 0 or null until set.
         */
        public static class DealsInfoBean {

            private int conId;
            /**
             * A long, so values beyond the int range fit without overflow.
             */
            private long dealCreateTime;
            private String dealCode;
            /**
             * A double, so decimal prices are binary approximations: 0.1 + 0.2 gives
             * 0.30000000000000004. Round when showing or summing them.
             */
            private double dealPrice;
            private int dealType;
            /**
             * An int code rather than a boolean, so callers compare it against its int values; an
             * unset value reads 0.
             */
            private int dealIsSuccess;
            private String conName;
            /**
             * Distinct from conId; the two ids are set independently.
             */
            private int dealInfoId;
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
