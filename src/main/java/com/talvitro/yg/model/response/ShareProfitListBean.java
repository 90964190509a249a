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

        public static class ConsumerListBean {

            private String CTime;
            private String con_phone;
            private String img;
            private String name;
            private String shareProfit;
            private int signCount;
            private int totalSignCount;

            public String getCTime() {
                return CTime;
            }

            public void setCTime(String CTime) {
                this.CTime = CTime;
            }

            public String getCon_phone() {
                return con_phone;
            }

            public void setCon_phone(String con_phone) {
                this.con_phone = con_phone;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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
