/*
 * Holds the reply to a wallet summary query. Unlike GetMyDistributionResponse,
 * GetSignInInfoResponse and GetTotalCostBean, it does not extend BaseResponse98; it declares its
 * own msg and code Strings beside the data. Its DataBean collects balance and period sums, mostly
 * as Strings, along with four condition texts, a history list and seven small nested beans, each
 * pairing an ischieve value with one money String. Everything is plain fields with setters and
 * getters, and there is no logic.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GetWalletResponse {

    /**
     * Both stay null until set. code is a String, so a status check must compare text with equals
     * rather than ==.
     */
    private String msg;
    private String code;
    /**
     * Null until setData runs, so callers should check it before reading any balance.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

        /**
         * The four condition Strings (myteamCondition, teamCondition, spreadCondition,
         * terraceCondition) sit beside the matching nested beans but are separate fields, so
         * nothing here keeps each text in step with its bean.
         */
        private String myteamCondition;
        private TeamBean team;
        private TerraceBean terrace;
        private SpreadBean spread;
        private ReceiveBean receive;
        private SurplussBean surpluss;
        /**
         * The only money value held as a double. cashMoneyOld and the other amounts are Strings,
         * so comparing cashMoney with cashMoneyOld means parsing the String side first.
         */
        private double cashMoney;
        /**
         * These amounts are kept as text and each reads null when absent. Summing them needs a
         * null check and a parse for every value.
         */
        private String authorAmount;
        private String pushMoney;
        private String rechargeMoney;
        private String remainingSum;
        private String spareMoney;
        private String cashMoneyOld;
        private String teamCondition;
        private SigninBean signin;
        private String spreadCondition;
        private MyteamBean myteam;
        private String terraceCondition;
        /**
         * sumMonth, sumWeek and sumToday are independent Strings. Nothing here checks that today's
         * figure fits within the week's, or the week's within the month's.
         */
        private String sumMonth;
        private String sumWeek;
        private String sumToday;
        /**
         * Null until set. Its elements are plain Strings with no structure enforced here.
         */
        private List<String> history;
        /**
         * An int, so unlike the String amounts above it reads 0 rather than null when absent, and
         * it cannot carry a fractional part.
         */
        private int shareProfit;//分享收益

        public String getPushMoney() {
            return pushMoney;
        }

        public void setPushMoney(String pushMoney) {
            this.pushMoney = pushMoney;
        }

        public String getAuthorAmount() {
            return authorAmount;
        }

        public void setAuthorAmount(String authorAmount) {
            this.authorAmount = authorAmount;
        }

        public String getCashMoneyOld() {
            return cashMoneyOld;
        }

        public void setCashMoneyOld(String cashMoneyOld) {
            this.cashMoneyOld = cashMoneyOld;
        }

        public String getRechargeMoney() {
            return rechargeMoney;
        }

        public void setRechargeMoney(String rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }

        public String getSpareMoney() {
            return spareMoney;
        }

        public void setSpareMoney(String spareMoney) {
            this.spareMoney = spareMoney;
        }

        public String getRemainingSum() {
            return remainingSum;
        }

        public void setRemainingSum(String remainingSum) {
            this.remainingSum = remainingSum;
        }

        public double getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(double cashMoney) {
            this.cashMoney = cashMoney;
        }

        public List<String> getHistory() {
            return history;
        }

        public void setHistory(List<String> history) {
            this.history = history;
        }

        public String getSumToday() {
            return sumToday;
        }

        public void setSumToday(String sumToday) {
            this.sumToday = sumToday;
        }

        public String getSumWeek() {
            return sumWeek;
        }

        public void setSumWeek(String sumWeek) {
            this.sumWeek = sumWeek;
        }

        public String getSumMonth() {
            return sumMonth;
        }

        public void setSumMonth(String sumMonth) {
            this.sumMonth = sumMonth;
        }

        public String getTerraceCondition() {
            return terraceCondition;
        }

        public void setTerraceCondition(String terraceCondition) {
            this.terraceCondition = terraceCondition;
        }

        public ReceiveBean getReceive() {
            return receive;
        }

        public void setReceive(ReceiveBean receive) {
            this.receive = receive;
        }

        public String getTeamCondition() {
            return teamCondition;
        }

        public void setTeamCondition(String teamCondition) {
            this.teamCondition = teamCondition;
        }

        public TeamBean getTeam() {
            return team;
        }

        public void setTeam(TeamBean team) {
            this.team = team;
        }

        public String getMyteamCondition() {
            return myteamCondition;
        }

        public void setMyteamCondition(String myteamCondition) {
            this.myteamCondition = myteamCondition;
        }

        public SurplussBean getSurpluss() {
            return surpluss;
        }

        public void setSurpluss(SurplussBean surpluss) {
            this.surpluss = surpluss;
        }

        public SpreadBean getSpread() {
            return spread;
        }

        public void setSpread(SpreadBean spread) {
            this.spread = spread;
        }

        public String getSpreadCondition() {
            return spreadCondition;
        }

        public void setSpreadCondition(String spreadCondition) {
            this.spreadCondition = spreadCondition;
        }

        public MyteamBean getMyteam() {
            return myteam;
        }

        public void setMyteam(MyteamBean myteam) {
            this.myteam = myteam;
        }

        public SigninBean getSignin() {
            return signin;
        }

        public void setSignin(SigninBean signin) {
            this.signin = signin;
        }

        public int getShareProfit() {
            return shareProfit;
        }

        public void setShareProfit(int shareProfit) {
            this.shareProfit = shareProfit;
        }

        public TerraceBean getTerrace() {
            return terrace;
        }

        public void setTerrace(TerraceBean terrace) {
            this.terrace = terrace;
        }

        /**
         * ischieve is an int in TerraceBean, MyteamBean, SpreadBean and TeamBean but a String in
         * SigninBean, SurplussBean and ReceiveBean. Code handling all seven cannot share one
         * comparison: the int ones read 0 when absent, and the String ones read null and need
         * equals.
         */
        public static class TerraceBean {

            private int ischieve;
            /**
             * The amount is text and reads null until set, so parse it before any arithmetic.
             */
            private String terraceprofit;

            public String getTerraceprofit() {
                return terraceprofit;
            }

            public void setTerraceprofit(String terraceprofit) {
                this.terraceprofit = terraceprofit;
            }

            public int getIschieve() {
                return ischieve;
            }

            public void setIschieve(int ischieve) {
                this.ischieve = ischieve;
            }
        }

        /**
         * Here ischieve is a String, so tests compare text with equals and must allow for null.
         */
        public static class SigninBean {

            private String ischieve;
            private String signinmoney;

            public String getSigninmoney() {
                return signinmoney;
            }

            public void setSigninmoney(String signinmoney) {
                this.signinmoney = signinmoney;
            }

            public String getIschieve() {
                return ischieve;
            }

            public void setIschieve(String ischieve) {
                this.ischieve = ischieve;
            }
        }

        /**
         * Same shape as TerraceBean: an int ischieve that reads 0 when absent, plus a String
         * amount.
         */
        public static class MyteamBean {

            private int ischieve;
            private String myteammoney;

            public String getMyteammoney() {
                return myteammoney;
            }

            public void setMyteammoney(String myteammoney) {
                this.myteammoney = myteammoney;
            }

            public int getIschieve() {
                return ischieve;
            }

            public void setIschieve(int ischieve) {
                this.ischieve = ischieve;
            }
        }

        /**
         * Same shape as TerraceBean, with an int ischieve and the amount held as text.
         */
        public static class SpreadBean {

            private int ischieve;
            private String spreadmoney;

            public int getIschieve() {
                return ischieve;
            }

            public void setIschieve(int ischieve) {
                this.ischieve = ischieve;
            }

            public String getSpreadmoney() {
                return spreadmoney;
            }

            public void setSpreadmoney(String spreadmoney) {
                this.spreadmoney = spreadmoney;
            }
        }

        /**
         * Like SigninBean, ischieve here is a String, so an absent value is null, not 0.
         */
        public static class SurplussBean {

            private String ischieve;
            private String surplussmoney;

            public String getIschieve() {
                return ischieve;
            }

            public void setIschieve(String ischieve) {
                this.ischieve = ischieve;
            }

            public String getSurplussmoney() {
                return surplussmoney;
            }

            public void setSurplussmoney(String surplussmoney) {
                this.surplussmoney = surplussmoney;
            }
        }

        /**
         * An int ischieve, matching TerraceBean, MyteamBean and SpreadBean.
         */
        public static class TeamBean {

            private int ischieve;
            private String teammoney;

            public int getIschieve() {
                return ischieve;
            }

            public void setIschieve(int ischieve) {
                this.ischieve = ischieve;
            }

            public String getTeammoney() {
                return teammoney;
            }

            public void setTeammoney(String teammoney) {
                this.teammoney = teammoney;
            }
        }

        /**
         * A String ischieve. Its receiveprofit is a separate field from the one of the same name
         * in GetTotalCostBean.DataBean, and the two are not linked.
         */
        public static class ReceiveBean {

            private String ischieve;
            private String receiveprofit;

            public String getReceiveprofit() {
                return receiveprofit;
            }

            public void setReceiveprofit(String receiveprofit) {
                this.receiveprofit = receiveprofit;
            }

            public String getIschieve() {
                return ischieve;
            }

            public void setIschieve(String ischieve) {
                this.ischieve = ischieve;
            }
        }
    }
}
