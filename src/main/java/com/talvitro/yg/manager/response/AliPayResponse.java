/*
 * Holds the result of placing an Alipay order: BaseResponse's common fields plus data, which
 * carries the signed pay string and the order id.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 支付宝支付下单结果
 */
public class AliPayResponse extends BaseResponse {

    /**
     * Stays null unless setData runs, so read it with a null check before reaching payInfo.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * payInfo is the signed order string handed to the Alipay SDK as it is.
     */
    public static class DataBean {

        private String payInfo;
        /**
         * The order id comes as text here, not as a number.
         */
        private String orderid;

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
