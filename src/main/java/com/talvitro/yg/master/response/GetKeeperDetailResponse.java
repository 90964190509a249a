/*
 * Wraps the detail record for one keeper: the response holds a DataBean, which holds a single
 * KeeperDetailBean rather than a list. Every member only stores or returns one field, with no
 * checks. A caller therefore reaches the fields through getData().getKeeperDetail() and must guard
 * both steps against null.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

public class GetKeeperDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when no detail object was set. The setter keeps the passed reference, and the
         * getter returns it unchanged.
         */
        private KeeperDetailBean keeperDetail;

        public KeeperDetailBean getKeeperDetail() {
            return keeperDetail;
        }

        public void setKeeperDetail(KeeperDetailBean keeperDetail) {
            this.keeperDetail = keeperDetail;
        }

        /**
         * All ints start at 0 and all Strings at null, so a score of 0 cannot be told apart from a
         * score that was never set.
         */
        public static class KeeperDetailBean {

            private String companyName;
            /**
             * Held as plain text and returned as is by getConIdCard; this class applies no masking
             * or formatting.
             */
            private String conIdCard;
            private String conImg;
            private String conName;
            private String conSummary;
            private int finishOrderCount;
            private int keeperId;
            /**
             * An int rather than a boolean. This class places no limit on its value, so any int
             * given to setKeeperIsEnterprise comes back unchanged from the getter.
             */
            private int keeperIsEnterprise;
            private int publishWorkCount;
            private int score;

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getConIdCard() {
                return conIdCard;
            }

            public void setConIdCard(String conIdCard) {
                this.conIdCard = conIdCard;
            }

            public int getPublishWorkCount() {
                return publishWorkCount;
            }

            public void setPublishWorkCount(int publishWorkCount) {
                this.publishWorkCount = publishWorkCount;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getConSummary() {
                return conSummary;
            }

            public void setConSummary(String conSummary) {
                this.conSummary = conSummary;
            }

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public int getKeeperId() {
                return keeperId;
            }

            public void setKeeperId(int keeperId) {
                this.keeperId = keeperId;
            }

            public int getFinishOrderCount() {
                return finishOrderCount;
            }

            public void setFinishOrderCount(int finishOrderCount) {
                this.finishOrderCount = finishOrderCount;
            }

            public int getKeeperIsEnterprise() {
                return keeperIsEnterprise;
            }

            public void setKeeperIsEnterprise(int keeperIsEnterprise) {
                this.keeperIsEnterprise = keeperIsEnterprise;
            }

            public String getConImg() {
                return conImg;
            }

            public void setConImg(String conImg) {
                this.conImg = conImg;
            }
        }
    }
}
