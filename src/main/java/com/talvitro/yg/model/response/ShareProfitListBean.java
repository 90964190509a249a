/*
 * Holds a code string and a DataBean whose consumerList items extend
 * SpreadConsumerBean.DataBean.ConsumerListBean, adding a share profit string and two sign counts
 * to whatever that parent carries. Either the data or the list may be null when never set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Whole body of POST wallet/getShareProfitList.htm.
 */
public class ShareProfitListBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ConsumerListBean> consumerList;

        public List<ConsumerListBean> getConsumerList() {
            return consumerList;
        }

        public void setConsumerList(List<ConsumerListBean> consumerList) {
            this.consumerList = consumerList;
        }

        /**
         * Subclassing lets each item be passed wherever the parent type is accepted, while the
         * three fields below are reachable only through this subtype.
         */
        public static class ConsumerListBean extends SpreadConsumerBean.DataBean.ConsumerListBean {

            /**
             * shareProfit is a String, while signCount and totalSignCount are ints that default to
             * 0; nothing checks that signCount stays at or below totalSignCount.
             */
            private String shareProfit;
            private int signCount;
            private int totalSignCount;

            public String getShareProfit() {
                return shareProfit;
            }

            public void setShareProfit(String shareProfit) {
                this.shareProfit = shareProfit;
            }

            public int getSignCount() {
                return signCount;
            }

            public void setSignCount(int signCount) {
                this.signCount = signCount;
            }

            public int getTotalSignCount() {
                return totalSignCount;
            }

            public void setTotalSignCount(int totalSignCount) {
                this.totalSignCount = totalSignCount;
            }
        }
    }
}
