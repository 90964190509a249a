/*
 * Holds the reply to a cost estimate for a work item. It combines the inherited BaseResponse98
 * part with a DataBean that mixes display texts, counts, an id, a priority value, a list of boxed
 * integers and the cost itself as a double. Nothing is derived here: all fields are filled and
 * read through plain setters and getters.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

import java.util.List;

public class GetTotalCostBean extends BaseResponse98 {
    /**
     * Null until setData runs, so callers check it before reading the cost fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderCode;//订单编号，新接单用于统计
        /**
         * Reads 0 when absent and is not checked against the size of leagueBuyCount.
         */
        private int leagueCountToPut;//录售人员总量
        private String workTitle;//工作内容标题
        /**
         * A list of boxed Integers, so an element may be null, and unboxing a null element into an
         * int throws NullPointerException. The list itself is null until set.
         */
        private List<Integer> leagueBuyCount;//二维码index
        /**
         * riseType is text, not a numeric code, so comparisons need equals. Like riseText, it
         * stays null until set.
         */
        private String riseType;
        private String riseText;
        /**
         * Held as a String, so it must be parsed before any arithmetic or comparison with
         * totalCost.
         */
        private String receiveprofit;//预计收益
        private String prompting;//补充说明（例：优先接单预计可提升100位）
        /**
         * An int id that reads 0 when absent, with no way to tell that from a real id of 0.
         */
        private int workId;
        /**
         * Reads 0 when absent, so a missing priority cannot be told apart from a real priority of
         * 0.
         */
        private int power;//真正该显示的优先级
        private String descriptionText;//描述
        private String spreadRemainText;//剩余天数文本
        /**
         * The only double here. Because receiveprofit is text and this value is numeric, comparing
         * the two means parsing the String side first.
         */
        private double totalCost;//需消耗

        public List<Integer> getLeagueBuyCount() {
            return leagueBuyCount;
        }

        public void setLeagueBuyCount(List<Integer> leagueBuyCount) {
            this.leagueBuyCount = leagueBuyCount;
        }

        public String getPrompting() {
            return prompting;
        }

        public void setPrompting(String prompting) {
            this.prompting = prompting;
        }

        public String getReceiveprofit() {
            return receiveprofit;
        }

        public void setReceiveprofit(String receiveprofit) {
            this.receiveprofit = receiveprofit;
        }

        public String getRiseText() {
            return riseText;
        }

        public void setRiseText(String riseText) {
            this.riseText = riseText;
        }

        public String getRiseType() {
            return riseType;
        }

        public void setRiseType(String riseType) {
            this.riseType = riseType;
        }

        public int getLeagueCountToPut() {
            return leagueCountToPut;
        }

        public void setLeagueCountToPut(int leagueCountToPut) {
            this.leagueCountToPut = leagueCountToPut;
        }

        public String getWorkTitle() {
            return workTitle;
        }

        public void setWorkTitle(String workTitle) {
            this.workTitle = workTitle;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getWorkId() {
            return workId;
        }

        public void setWorkId(int workId) {
            this.workId = workId;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public String getDescriptionText() {
            return descriptionText;
        }

        public void setDescriptionText(String descriptionText) {
            this.descriptionText = descriptionText;
        }

        public double getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(double totalCost) {
            this.totalCost = totalCost;
        }

        public String getSpreadRemainText() {
            return spreadRemainText;
        }

        public void setSpreadRemainText(String spreadRemainText) {
            this.spreadRemainText = spreadRemainText;
        }
    }
}
