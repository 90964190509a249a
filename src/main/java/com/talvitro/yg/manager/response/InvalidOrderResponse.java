/*
 * Holds a list of work entries through data, which wraps workList; it extends BaseResponse and
 * adds only data. Each WorkListBean is a plain bean of fourteen fields with one getter and one
 * setter apiece, and nothing is computed or validated. Unset numbers read as 0 and unset Strings
 * and lists as null.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 保留，关闭的所有工作列表
 */
public class InvalidOrderResponse extends BaseResponse {

    /**
     * Null until setData is called; getData().getWorkList() must check data first, then the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        /**
         * getWorkList hands back this same list, not a copy, so sorting or removing through it
         * changes the response.
         */
        private List<WorkListBean> workList;

        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public void setWorkList(List<WorkListBean> workList) {
            this.workList = workList;
        }

        /**
         * Matches GetKeeperWorkResponse.DataBean.WorkListBean field for field but is a distinct
         * class, so converting between them means copying each of the fourteen values.
         */
        public static class WorkListBean {

            private int orderCount;
            /**
             * workAmount and workReward are doubles and read as 0.0 when unset, which cannot be
             * told apart from a sent zero.
             */
            private double workAmount;
            private String workCode;
            /**
             * workCoordinate is one String, stored unparsed.
             */
            private String workCoordinate;
            /**
             * workDuration is an int with no unit or range check here; a negative value is stored
             * as given.
             */
            private int workDuration;
            private int workId;
            private String workJobText;
            private int workNumber;
            private double workReward;
            /**
             * workStartText is text only; no date parsing happens here, so ordering by start needs
             * parsing elsewhere.
             */
            private String workStartText;
            /**
             * workStatus and workStatusText are separate fields with nothing keeping them in step.
             */
            private int workStatus;
            private String workStatusText;
            private String workTitle;
            private int workType;

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public double getWorkAmount() {
                return workAmount;
            }

            public void setWorkAmount(double workAmount) {
                this.workAmount = workAmount;
            }

            public String getWorkCode() {
                return workCode;
            }

            public void setWorkCode(String workCode) {
                this.workCode = workCode;
            }

            public String getWorkCoordinate() {
                return workCoordinate;
            }

            public void setWorkCoordinate(String workCoordinate) {
                this.workCoordinate = workCoordinate;
            }

            public int getWorkDuration() {
                return workDuration;
            }

            public void setWorkDuration(int workDuration) {
                this.workDuration = workDuration;
            }

            public int getWorkId() {
                return workId;
            }

            public void setWorkId(int workId) {
                this.workId = workId;
            }

            public String getWorkJobText() {
                return workJobText;
            }

            public void setWorkJobText(String workJobText) {
                this.workJobText = workJobText;
            }

            public int getWorkNumber() {
                return workNumber;
            }

            public void setWorkNumber(int workNumber) {
                this.workNumber = workNumber;
            }

            public double getWorkReward() {
                return workReward;
            }

            public void setWorkReward(double workReward) {
                this.workReward = workReward;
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

            public String getWorkStatusText() {
                return workStatusText;
            }

            public void setWorkStatusText(String workStatusText) {
                this.workStatusText = workStatusText;
            }

            public String getWorkTitle() {
                return workTitle;
            }

            public void setWorkTitle(String workTitle) {
                this.workTitle = workTitle;
            }

            public int getWorkType() {
                return workType;
            }

            public void setWorkType(int workType) {
                this.workType = workType;
            }
        }
    }
}
