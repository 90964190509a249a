/*
 * Holds the parsed reply for one work item's detail: the outer object extends BaseResponse and
 * carries a DataBean, which wraps a single WorkBean whose private fields are reached only through
 * plain getter and setter pairs. Callers read a value through the chain
 * getData().getWork().getX(), and each hop can return null when that level was never set, so each
 * step needs a null check. No method computes or validates anything: every getter returns the
 * stored field as is and every setter overwrites it.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class GetWorkDetailResponse extends BaseResponse {

    /**
     * Null until setData is called; nothing in this class creates a DataBean on its own.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created on its own without an enclosing GetWorkDetailResponse instance.
     */
    public static class DataBean {

        /**
         * Null until setWork is called, and it is the only content DataBean carries.
         */
        private WorkBean work;

        public WorkBean getWork() {
            return work;
        }

        public void setWork(WorkBean work) {
            this.work = work;
        }

        /**
         * A plain field holder, also static so it can be created without outer instances. Numeric
         * fields stay 0 and String and List fields stay null when never set, so a 0 here cannot be
         * told apart from a value that was never supplied.
         */
        public static class WorkBean {
            private String conName;
            private String conSummary;
            private int grade;
            private int keeperId;
            private String keeperImg;
            private int keeperIsEnterprise;
            private int publishWorkCount;
            private int residueCount;
            private String workCode;
            /**
             * workCondition, workStatus, workType, workJob and the other int codes here have no
             * constants or range checks in this class, so any int is accepted and stored.
             */
            private int workCondition;
            /**
             * Kept as one String; this class never parses it into separate numbers.
             */
            private String workCoordinate;
            /**
             * The fields ending in Text are stored as ready-made strings; this class does no date
             * or number formatting, so they are shown exactly as stored.
             */
            private String workCreateTimeText;
            private String workDetail;
            private int workDuration;
            private int workId;
            private int workInsurance;
            private int workJob;
            /**
             * Sits beside the int workJob, but setting one never updates the other, so callers
             * must keep the pair consistent themselves.
             */
            private String workJobText;
            private int workNumber;
            private String workPlace;
            /**
             * A double, so string concatenation prints a whole amount of 50 as "50.0", not "50",
             * and sums such as 0.1 + 0.2 come out as 0.30000000000000004.
             */
            private double workReward;
            private String workStartText;
            private int workStatus;
            private String workTitle;
            private int workType;
            /**
             * getImgUrl returns this same list reference and setImgUrl stores the one given, so
             * later changes through either side are seen by the other; it is null, not empty, when
             * never set.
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
