/*
 * Holds the reply listing appraisals for work, where data is a list of DataBean records rather
 * than an object wrapping one. Each DataBean is a plain bean of eleven fields with one getter and
 * one setter apiece; nothing is computed, and the getters return the stored references, so a
 * caller that changes the returned list changes this response.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class BossObtainWorkAppraiselistResponse extends BaseResponse {


    /**
     * Stays null until setData is called, so callers iterating it need a null check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only two fields are numeric: appraiseKeeperMark and raiseId are ints and read as 0 when
     * never set; every other field, including workReward and conSex, is a String and reads as
     * null.
     */
    public static class DataBean {

        private String conImg;
        private String categoryName;
        private int appraiseKeeperMark;
        private String conSex;
        /**
         * Kept as text here, unlike the double workReward in GetKeeperWorkResponse and
         * InvalidOrderResponse, so an amount cannot move between these types without parsing.
         */
        private String workReward;
        private String conBirthday;
        private String appraiseContent;
        private String conName;
        private String workTitle;
        private String workStart;
        private int raiseId;
        public String getWorkReward() {
            return workReward;
        }

        public void setWorkReward(String workReward) {
            this.workReward = workReward;
        }

        public String getConBirthday() {
            return conBirthday;
        }

        public void setConBirthday(String conBirthday) {
            this.conBirthday = conBirthday;
        }

        public String getWorkStart() {
            return workStart;
        }

        public void setWorkStart(String workStart) {
            this.workStart = workStart;
        }


        public String getWorkTitle() {
            return workTitle;
        }

        public void setWorkTitle(String workTitle) {
            this.workTitle = workTitle;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public void setAppraiseContent(String appraiseContent) {
            this.appraiseContent = appraiseContent;
        }

        public String getConSex() {
            return conSex;
        }

        public void setConSex(String conSex) {
            this.conSex = conSex;
        }



        public int getAppraiseKeeperMark() {
            return appraiseKeeperMark;
        }

        public void setAppraiseKeeperMark(int appraiseKeeperMark) {
            this.appraiseKeeperMark = appraiseKeeperMark;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }

        public int getRaiseId() {
            return raiseId;
        }

        public void setRaiseId(int raiseId) {
            this.raiseId = raiseId;
        }
    }
}
