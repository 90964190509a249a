/*
 * Holds the result of a filtered work-list query as a three-level tree: the response carries one
 * DataBean, whose list holds one WorkListBean per work item. Nothing is computed here, since each
 * accessor only reads or writes one field. Callers walk getData(), then getWorkList(), then each
 * item's getters. Until the setters run, data and workList are null and every numeric field is
 * zero, so calling getData().getWorkList().size() on a fresh instance throws a
 * NullPointerException.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class GetIndexWorkListByFilterResponse extends BaseResponse {

    /**
     * Null until setData is called. The getter hands back the same object reference, so changes
     * made through it show up in this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because the class is static, it can be built on its own with new DataBean() and then passed
     * to setData.
     */
    public static class DataBean {
        /**
         * The setter stores the caller's list itself rather than a copy, and getWorkList returns
         * that same list. Adding to it later therefore changes what this bean holds. An empty list
         * and null are both stored exactly as given.
         */
        private List<WorkListBean> workList;

        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public void setWorkList(List<WorkListBean> workList) {
            this.workList = workList;
        }

        /**
         * One work entry. Each int field reads 0 and each String reads null when it was never set,
         * so a 0 here cannot be told apart from a missing value.
         */
        public static class WorkListBean {

            /**
             * Kept as text, unlike the numeric count fields, so sorting or comparing by distance
             * needs parsing first. Compared as Strings, "10" sorts before "9".
             */
            private String distance;
            private int enrollCount;
            private int grade;
            private String imgUrl;
            private int residueCount;
            private int workCondition;
            private String workCoordinate;
            private int workCount;
            /**
             * Stored as a raw long with no conversion here; the order and work detail responses
             * carry their times as preformatted text instead.
             */
            private long workCreateTime;
            private int workId;
            private int workIsDoing;
            private String workJobText;
            private int workNumber;
            /**
             * A double, so sums of rewards can pick up binary rounding error: for example, 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private double workReward;
            private String workStartText;
            private String workTitle;
            private int workType;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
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

            public int getWorkIsDoing() {
                return workIsDoing;
            }

            public void setWorkIsDoing(int workIsDoing) {
                this.workIsDoing = workIsDoing;
            }

            public int getWorkCount() {
                return workCount;
            }

            public void setWorkCount(int workCount) {
                this.workCount = workCount;
            }

            public int getWorkId() {
                return workId;
            }

            public void setWorkId(int workId) {
                this.workId = workId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public long getWorkCreateTime() {
                return workCreateTime;
            }

            public void setWorkCreateTime(long workCreateTime) {
                this.workCreateTime = workCreateTime;
            }

            public int getWorkNumber() {
                return workNumber;
            }

            public void setWorkNumber(int workNumber) {
                this.workNumber = workNumber;
            }

            public int getResidueCount() {
                return residueCount;
            }

            public void setResidueCount(int residueCount) {
                this.residueCount = residueCount;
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

            public int getEnrollCount() {
                return enrollCount;
            }

            public void setEnrollCount(int enrollCount) {
                this.enrollCount = enrollCount;
            }

            public int getWorkCondition() {
                return workCondition;
            }

            public void setWorkCondition(int workCondition) {
                this.workCondition = workCondition;
            }

            public String getWorkStartText() {
                return workStartText;
            }

            public void setWorkStartText(String workStartText) {
                this.workStartText = workStartText;
            }
        }
    }
}
