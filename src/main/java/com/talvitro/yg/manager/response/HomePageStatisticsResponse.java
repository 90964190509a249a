/*
 * Holds the manager home-page counts as one DataBean under data, with two int counters and plain
 * getters and setters.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 管家首页统计：已发布的作业数和开工人数
 */
public class HomePageStatisticsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both counters are ints and read 0 until their setters run.
         */
        private int releaseCount;
        private int working;

        public int getReleaseCount() {
            return releaseCount;
        }

        public void setReleaseCount(int releaseCount) {
            this.releaseCount = releaseCount;
        }

        public int getWorking() {
            return working;
        }

        public void setWorking(int working) {
            this.working = working;
        }
    }
}
