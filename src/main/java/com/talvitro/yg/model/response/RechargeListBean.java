/*
 * Pairs a rechargeMoney string with a list of RechargeList options, each holding a desc, a
 * givePrice string and a price in both int and String form.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wallet/showRechargeList.htm.
 */
public class RechargeListBean {

    /**
     * A String, so any comparison or sum with the int prices needs a parse first.
     */
    private String rechargeMoney;
    private List<RechargeList> rechargeList;

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public List<RechargeList> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<RechargeList> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public static class RechargeList {

        private String desc;
        private String givePrice;
        /**
         * price is an int while priceStr is a separate String; nothing keeps the two in step, so
         * calling one setter leaves the other unchanged.
         */
        private int price;
        private String priceStr;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getGivePrice() {
            return givePrice;
        }

        public void setGivePrice(String givePrice) {
            this.givePrice = givePrice;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }
    }
}
