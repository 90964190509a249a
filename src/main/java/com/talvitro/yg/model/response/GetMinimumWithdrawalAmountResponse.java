/*
 * Models a withdrawal-settings result. The class extends BaseResponse98 parameterized with its own
 * DataBean and also declares its own data field with a getter and setter. DataBean mixes WeChat
 * and Alipay binding flags, account names, cash and league amounts, and counts. Money values are
 * mostly Strings, while flags and counts are ints or a boolean. Readers call getData() first,
 * which is null until setData runs.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

/**
 * The type argument ties BaseResponse98 to this class's own DataBean.
 */
public class GetMinimumWithdrawalAmountResponse extends BaseResponse98<GetMinimumWithdrawalAmountResponse.DataBean> {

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

        /**
         * Plain ints defaulting to 0, so an unset pushCashSwitch reads the same as a switch value
         * of 0.
         */
        private int distributionScale, pushCashSwitch;
        /**
         * Money values are kept as text, so parse them before comparing with int fields such as
         * cashAmount.
         */
        private String pushMoney,shopCashStr,authorAmount;

        public int getPushCashSwitch() {
            return pushCashSwitch;
        }

        public void setPushCashSwitch(int pushCashSwitch) {
            this.pushCashSwitch = pushCashSwitch;
        }

        public String getPushMoney() {
            return pushMoney;
        }

        public void setPushMoney(String pushMoney) {
            this.pushMoney = pushMoney;
        }

        public String getShopCashStr() {
            return shopCashStr;
        }

        public void setShopCashStr(String shopCashStr) {
            this.shopCashStr = shopCashStr;
        }

        public String getAuthorAmount() {
            return authorAmount;
        }

        public void setAuthorAmount(String authorAmount) {
            this.authorAmount = authorAmount;
        }

        private int isShopper;
        /**
         * cashMax is a String while cashAmount is an int, so comparing one with the other needs
         * parsing: for example, "100.50" must become a number before it can be compared to 100.
         */
        private String cashMax;
        /**
         * orderFinishNum and leagueCount are int counts that read 0 when unset.
         */
        private int orderFinishNum;
        /**
         * A boolean defaults to false, so a response that never sets this field reads the same as
         * the unbound case. Following the JavaBean boolean convention, the getter is named
         * isOpenId.
         */
        private boolean openId;// 是false就是没绑微信
        /**
         * An unset value reads 0, which is neither of the codes 1 and 2. A test of bindwx == 2 is
         * false for 0, so the account is not seen as unbound. A test of bindwx != 1 is true for 0,
         * so the account is seen as unbound.
         */
        private int bindwx;// 1是绑定了  2是没绑定
        private int cashAmount;
        /**
         * Uses the same 1 and 2 coding as bindwx, with the same 0 default when unset.
         */
        private int bindalipay;// 1是绑定了  2是没绑定
        /**
         * All text. leagueAmountOne, leagueAmountTwo and leagueAmountThree are separate fields,
         * and nothing here checks that they add up to leagueAmount.
         */
        private String leagueAmount, onePoundage, leagueAmountThree, prompt, leagueAmountTwo, alipayAccount,
                cashMoney, leagueAmountOne;
        /**
         * alipayAccounts and alipayAccount differ by one letter and are set independently, so
         * calling the wrong getter returns a different, possibly null, value.
         */
        private String alipayName, alipayAccounts;

        private int leagueCount;

        public int getIsShopper() {
            return isShopper;
        }

        public void setIsShopper(int isShopper) {
            this.isShopper = isShopper;
        }

        public String getCashMax() {
            return cashMax;
        }

        public void setCashMax(String cashMax) {
            this.cashMax = cashMax;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(String cashMoney) {
            this.cashMoney = cashMoney;
        }

        public String getLeagueAmount() {
            return leagueAmount;
        }

        public void setLeagueAmount(String leagueAmount) {
            this.leagueAmount = leagueAmount;
        }

        public int getOrderFinishNum() {
            return orderFinishNum;
        }

        public void setOrderFinishNum(int orderFinishNum) {
            this.orderFinishNum = orderFinishNum;
        }

        public boolean isOpenId() {
            return openId;
        }

        public void setOpenId(boolean openId) {
            this.openId = openId;
        }

        public int getBindwx() {
            return bindwx;
        }

        public void setBindwx(int bindwx) {
            this.bindwx = bindwx;
        }

        public int getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(int cashAmount) {
            this.cashAmount = cashAmount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        public String getLeagueAmountTwo() {
            return leagueAmountTwo;
        }

        public void setLeagueAmountTwo(String leagueAmountTwo) {
            this.leagueAmountTwo = leagueAmountTwo;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayAccounts() {
            return alipayAccounts;
        }

        public void setAlipayAccounts(String alipayAccounts) {
            this.alipayAccounts = alipayAccounts;
        }

        public int getBindalipay() {
            return bindalipay;
        }

        public void setBindalipay(int bindalipay) {
            this.bindalipay = bindalipay;
        }

        public String getLeagueAmountOne() {
            return leagueAmountOne;
        }

        public void setLeagueAmountOne(String leagueAmountOne) {
            this.leagueAmountOne = leagueAmountOne;
        }

        public int getLeagueCount() {
            return leagueCount;
        }

        public void setLeagueCount(int leagueCount) {
            this.leagueCount = leagueCount;
        }

        public String getOnePoundage() {
            return onePoundage;
        }

        public void setOnePoundage(String onePoundage) {
            this.onePoundage = onePoundage;
        }

        public String getLeagueAmountThree() {
            return leagueAmountThree;
        }

        public void setLeagueAmountThree(String leagueAmountThree) {
            this.leagueAmountThree = leagueAmountThree;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getDistributionScale() {
            return distributionScale;
        }

        public void setDistributionScale(int distributionScale) {
            this.distributionScale = distributionScale;
        }
    }
}
