/*
 * Reports a consumer's distribution state in one DataBean, reached through getData(). The bean
 * holds integer flags and counts, a status text and an image URL.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

public class GetMyDistributionResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int isLeague;
        /**
         * A String, unlike the int flags beside it, so comparisons need equals and must allow for
         * null.
         */
        private String leagueStatus;
        /**
         * An int, so a fractional value cannot be stored here.
         */
        private int lucre;
        private int leaguerNum;
        /**
         * Stored as given; nothing here checks that the text is a valid URL.
         */
        private String promoterImgUrl;
        private int isUsing;

        public int getIsUsing() {
            return isUsing;
        }

        public void setIsUsing(int isUsing) {
            this.isUsing = isUsing;
        }

        public int getLucre() {
            return lucre;
        }

        public void setLucre(int lucre) {
            this.lucre = lucre;
        }

        public int getLeaguerNum() {
            return leaguerNum;
        }

        public void setLeaguerNum(int leaguerNum) {
            this.leaguerNum = leaguerNum;
        }

        public String getLeagueStatus() {
            return leagueStatus;
        }

        public void setLeagueStatus(String leagueStatus) {
            this.leagueStatus = leagueStatus;
        }


        public int getIsLeague() {
            return isLeague;
        }

        public void setIsLeague(int isLeague) {
            this.isLeague = isLeague;
        }

        public String getPromoterImgUrl() {
            return promoterImgUrl;
        }

        public void setPromoterImgUrl(String promoterImgUrl) {
            this.promoterImgUrl = promoterImgUrl;
        }
    }
}
