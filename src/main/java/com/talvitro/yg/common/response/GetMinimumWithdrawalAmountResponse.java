/*
 * Returns withdrawal-related figures in one DataBean: a fractional amount, a finished-order count,
 * a cash amount and a scale value, all read after getData() returns a non-null bean.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

public class GetMinimumWithdrawalAmountResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double leagueAmount;
        private int orderFinishNum;
        /**
         * An int while leagueAmount is a double, so this value has no fractional part, and a
         * fractional input must be converted before setCashAmount.
         */
        private int cashAmount;
        private int distributionScale;

        public double getLeagueAmount() {
            return leagueAmount;
        }

        public void setLeagueAmount(double leagueAmount) {
            this.leagueAmount = leagueAmount;
        }

        public int getOrderFinishNum() {
            return orderFinishNum;
        }

        public void setOrderFinishNum(int orderFinishNum) {
            this.orderFinishNum = orderFinishNum;
        }

        public int getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(int cashAmount) {
            this.cashAmount = cashAmount;
        }

        public int getDistributionScale() {
            return distributionScale;
        }

        public void setDistributionScale(int distributionScale) {
            this.distributionScale = distributionScale;
        }
    }
}
