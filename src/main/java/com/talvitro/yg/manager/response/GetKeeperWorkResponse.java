/*
 * Holds a list of work entries and keeps its own code, data and msg fields, as it does not extend
 * BaseResponse. data wraps workList, and each WorkListBean is a plain bean of fourteen fields with
 * matching getters and setters; nothing is computed or checked. Unset ints and doubles read as 0,
 * unset Strings and lists as null.
 */
package com.talvitro.yg.manager.response;

import java.util.List;

public class GetKeeperWorkResponse {


    /**
     * code is a String, so a status check compares text with equals rather than ==; it is null
     * when never set.
     */
    private String code;
    /**
     * Null until setData is called, so getData().getWorkList() needs a null check on both steps.
     */
    private DataBean data;
    private String msg;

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
        private List<WorkListBean> workList;

        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public void setWorkList(List<WorkListBean> workList) {
            this.workList = workList;
        }

        /**
         * Same fourteen fields as InvalidOrderResponse.DataBean.WorkListBean, but a separate type,
         * so a List of one cannot be assigned to a variable of the other without copying each
         * entry.
         */
        public static class WorkListBean {

            private int workId;
            private String workTitle;
            /**
             * workAmount and workReward are doubles, unlike the String workReward in
             * BossObtainWorkAppraiselistResponse; neither is derived from the other or from
             * workNumber here.
             */
            private double workAmount;
            /**
             * workStatus and workStatusText are set independently; nothing keeps them in step, so
             * code changing one sets the other too.
             */
            private int workStatus;
            private String workStartText;
            private String workJobText;
            private int workType;
            private String workCode;
            private String workStatusText;
            private double workReward;
            private int workDuration;
            /**
             * workCoordinate is one String with no parsing here; callers that need numbers parse
             * it themselves.
             */
            private String workCoordinate;
            /**
             * orderCount and workNumber are separate ints, with no check here that one stays
             * within the other.
             */
            private int orderCount;
            private int workNumber;

            public int getWorkNumber() {
                return workNumber;
            }

            public void setWorkNumber(int workNumber) {
                this.workNumber = workNumber;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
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

            public String getWorkCode() {
                return workCode;
            }

            public void setWorkCode(String workCode) {
                this.workCode = workCode;
            }

            public String getWorkStatusText() {
                return workStatusText;
            }

            public void setWorkStatusText(String workStatusText) {
                this.workStatusText = workStatusText;
            }

            public double getWorkAmount() {
                return workAmount;
            }

            public void setWorkAmount(double workAmount) {
                this.workAmount = workAmount;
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

            public String getWorkJobText() {
                return workJobText;
            }

            public void setWorkJobText(String workJobText) {
                this.workJobText = workJobText;
            }

            public int getWorkId() {
                return workId;
            }

            public void setWorkId(int workId) {
                this.workId = workId;
            }

            public String getWorkStartText() {
                return workStartText;
            }

            public void setWorkStartText(String workStartText) {
                this.workStartText = workStartText;
            }

            public int getWorkDuration() {
                return workDuration;
            }

            public void setWorkDuration(int workDuration) {
                this.workDuration = workDuration;
            }
        }
    }
}
