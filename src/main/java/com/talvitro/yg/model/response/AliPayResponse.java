/*
 * Holds the whole response of the third-party payment call: the envelope from BaseResponse98, plus
 * a DataBean with orderid and payInfo, both as text.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

/**
 * Whole body of POST thirdpay/thirdPayMent.htm.
 */
public class AliPayResponse extends BaseResponse98 {

    /**
     * data is null until setData runs, so check it before reading orderid or payInfo.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderid;
        private String payInfo;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }
    }
}
