/*
 * Holds the parsed reply for one work item as three nested layers. ManagerGetWorkDetailResponse
 * adds a data field to BaseResponse, DataBean holds one WorkBean, and WorkBean is a flat set of
 * fields with a getter and setter each. Callers reach a value through getData().getWork() and then
 * a field getter. Nothing here initializes data, work or imgUrl, so each layer stays null until
 * its setter runs, and a chained read throws NullPointerException at the first missing layer. No
 * accessor validates, converts or links one field to another.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class ManagerGetWorkDetailResponse extends BaseResponse {

    /**
     * Starts null, so getData() returns null until setData has been called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only a holder for the single WorkBean; it adds no fields of its own.
     */
    public static class DataBean {

        /**
         * Null until setWork runs, so getWork() callers must handle a missing work item.
         */
        private WorkBean work;

        public WorkBean getWork() {
            return work;
        }

        public void setWork(WorkBean work) {
            this.work = work;
        }

        /**
         * Every getter returns the field exactly as stored and every setter overwrites it without
         * checks. Before any setter runs, numeric fields read 0 and object fields read null. That
         * means a stored 0 cannot be told apart from a value that was never set.
         */
        public static class WorkBean {

            /**
             * The int fields hold plain counts and codes as given; nothing here limits their range
             * or maps them to text.
             */
            private int keeperId;
            private int workJob;
            private int workInsurance;
            /**
             * No accessor compares residueCount with workNumber or publishWorkCount; each is
             * stored independently.
             */
            private int residueCount;
            private String workCode;
            private String conSummary;
            private String keeperImg;
            private String workDetail;
            private int workCondition;
            private String workPlace;
            /**
             * The start and creation times are kept as ready-made text; nothing in this class
             * parses them into dates.
             */
            private String workStartText;
            private int workStatus;
            /**
             * The coordinate is one String; any split into separate numbers has to happen in the
             * caller.
             */
            private String workCoordinate;
            /**
             * A double, so amounts can carry fractions but are subject to binary floating-point
             * rounding, e.g. 0.1 is not stored exactly.
             */
            private double workReward;
            private String workTitle;
            private int workId;
            private int workDuration;
            private int publishWorkCount;
            private String workCreateTimeText;
            private int workNumber;
            private int grade;
            private int workType;
            /**
             * workJob has a separate int code and a text form, and no accessor keeps the two in
             * step.
             */
            private String workJobText;
            /**
             * Stored as an int with no restriction. ManagerDetailActivity branches on 0 and 1 for
             * a field of the same name on its keeper detail type.
             */
            private int keeperIsEnterprise;
            private String conName;
            /**
             * getImgUrl returns the same list reference that setImgUrl stored, so any change made
             * through either is seen by both holders.
             */
            private List<String> imgUrl;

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

            public int getWorkJob() {
                return workJob;
            }

            public void setWorkJob(int workJob) {
                this.workJob = workJob;
            }

            public int getWorkInsurance() {
                return workInsurance;
            }

            public void setWorkInsurance(int workInsurance) {
                this.workInsurance = workInsurance;
            }

            public int getResidueCount() {
                return residueCount;
            }

            public void setResidueCount(int residueCount) {
                this.residueCount = residueCount;
            }

            public String getWorkCode() {
                return workCode;
            }

            public void setWorkCode(String workCode) {
                this.workCode = workCode;
            }

            public String getConSummary() {
                return conSummary;
            }

            public void setConSummary(String conSummary) {
                this.conSummary = conSummary;
            }

            public String getKeeperImg() {
                return keeperImg;
            }

            public void setKeeperImg(String keeperImg) {
                this.keeperImg = keeperImg;
            }

            public String getWorkDetail() {
                return workDetail;
            }

            public void setWorkDetail(String workDetail) {
                this.workDetail = workDetail;
            }

            public int getWorkCondition() {
                return workCondition;
            }

            public void setWorkCondition(int workCondition) {
                this.workCondition = workCondition;
            }

            public String getWorkPlace() {
                return workPlace;
            }

            public void setWorkPlace(String workPlace) {
                this.workPlace = workPlace;
            }

            public String getWorkStartText() {
                return workStartText;
            }

            public void setWorkStartText(String workStartText) {
                this.workStartText = workStartText;
            }

            public int getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(int workStatus) {
                this.workStatus = workStatus;
            }

            public String getWorkCoordinate() {
                return workCoordinate;
            }

            public void setWorkCoordinate(String workCoordinate) {
                this.workCoordinate = workCoordinate;
            }

            public double getWorkReward() {
                return workReward;
            }

            public void setWorkReward(double workReward) {
                this.workReward = workReward;
            }

            public String getWorkTitle() {
                return workTitle;
            }

            public void setWorkTitle(String workTitle) {
                this.workTitle = workTitle;
            }

            public int getWorkId() {
                return workId;
            }

            public void setWorkId(int workId) {
                this.workId = workId;
            }

            public int getWorkDuration() {
                return workDuration;
            }

            public void setWorkDuration(int workDuration) {
                this.workDuration = workDuration;
            }

            public int getPublishWorkCount() {
                return publishWorkCount;
            }

            public void setPublishWorkCount(int publishWorkCount) {
                this.publishWorkCount = publishWorkCount;
            }

            public String getWorkCreateTimeText() {
                return workCreateTimeText;
            }

            public void setWorkCreateTimeText(String workCreateTimeText) {
                this.workCreateTimeText = workCreateTimeText;
            }

            public int getWorkNumber() {
                return workNumber;
            }

            public void setWorkNumber(int workNumber) {
                this.workNumber = workNumber;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getWorkType() {
                return workType;
            }

            public void setWorkType(int workType) {
                this.workType = workType;
            }

            public String getWorkJobText() {
                return workJobText;
            }

            public void setWorkJobText(String workJobText) {
                this.workJobText = workJobText;
            }

            public int getKeeperIsEnterprise() {
                return keeperIsEnterprise;
            }

            public void setKeeperIsEnterprise(int keeperIsEnterprise) {
                this.keeperIsEnterprise = keeperIsEnterprise;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
