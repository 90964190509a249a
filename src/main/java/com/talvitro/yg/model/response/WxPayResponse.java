/*
 * Models the whole third-party pay response on top of BaseResponse98. It holds an order id and a
 * nested payInfo object whose six strings match the fields of a WeChat Pay app payment request.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

/**
 * Whole body of POST thirdpay/thirdPayMent.htm.
 */
public class WxPayResponse extends BaseResponse98 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * orderid is a string here, not an int, so it is passed on without any conversion.
         */
        private String orderid;
        private PayInfoBean payInfo;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(PayInfoBean payInfo) {
            this.payInfo = payInfo;
        }

        /**
         * Holds the payment parameters the server prepared. All six are strings, including
         * timestamp, so they can be handed to the payment request as they are.
         */
        public static class PayInfoBean {

            private String appid;
            private String noncestr;
            private String partnerid;
            private String prepayid;
            /**
             * The server computes sign over the other values, so changing any of them here makes
             * the signature no longer match.
             */
            private String sign;
            /**
             * timestamp stays a string. Converting it to a number and back could change its text
             * and break the signature match.
             */
            private String timestamp;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
