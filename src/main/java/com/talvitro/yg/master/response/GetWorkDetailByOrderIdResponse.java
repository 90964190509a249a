/*
 * Holds one work record: the response wraps a DataBean holding a single WorkBean that mixes work
 * fields with keeper fields such as keeperId, keeperImg, conName and publishWorkCount. Every
 * accessor only stores or returns its field, and no field is derived from another. So workJob and
 * workJobText agree only if whoever fills the bean sets both. Callers reach the data through
 * getData().getWork(), and both return null on a fresh instance.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class GetWorkDetailByOrderIdResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single WorkBean, not a list; null until setWork is called.
         */
        private WorkBean work;

        public WorkBean getWork() {
            return work;
        }

        public void setWork(WorkBean work) {
            this.work = work;
        }

        /**
         * Static nested, so it can be instantiated and filled without any outer response object.
         */
        public static class WorkBean {

            private String conName;
            private String conSummary;
            private int grade;
            /**
             * A list of Strings here, whereas the work list item in the index response stores
             * imgUrl as one String, so code moving data between the two must convert. The getter
             * returns the stored list itself and may return null.
             */
            private List<String> imgUrl;
            private int keeperId;
            private String keeperImg;
            private int keeperIsEnterprise;
            private int publishWorkCount;
            /**
             * No relation between residueCount and workNumber is checked; each setter accepts any
             * int, including negative values.
             */
            private int residueCount;
            /**
             * workCode is text and workId is an int. Comparing codes needs equals, since == on
             * Strings compares references.
             */
            private String workCode;
            private int workCondition;
            /**
             * The coordinate is held as one String, not as separate numbers, so any numeric use
             * needs parsing outside this class.
             */
            private String workCoordinate;
            private String workCreateTimeText;
            private String workDetail;
            private int workDuration;
            private int workId;
            /**
             * This class does not restrict the value, and 0 is both the default and a value that
             * can be set.
             */
            private int workInsurance;
            /**
             * Stored next to workJobText. setWorkJob does not change the text, so keep both in
             * step when editing either one.
             */
            private int workJob;
            private String workJobText;
            private int workNumber;
            private String workPlace;
            /**
             * A double, so repeated additions can drift: adding 0.1 ten times gives
             * 0.9999999999999999, not 1.0.
             */
            private double workReward;
            private String workStartText;
            private String workTitle;
            private int workType;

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

            /**
             * Returns the stored list reference without copying, so a caller that modifies it
             * changes this bean's image list.
             */
            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
