/*
 * Holds two lists of the same MainRecAndWantedItemBean type, recList and jobList. Each setter
 * stores the given list reference, and each getter returns it, or null before any set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class MainRecAndWantedListBean {

    private List<MainRecAndWantedItemBean> recList;

    private List<MainRecAndWantedItemBean> jobList;

    public List<MainRecAndWantedItemBean> getRecList() {
        return recList;
    }

    public void setRecList(List<MainRecAndWantedItemBean> recList) {
        this.recList = recList;
    }

    public List<MainRecAndWantedItemBean> getJobList() {
        return jobList;
    }

    public void setJobList(List<MainRecAndWantedItemBean> jobList) {
        this.jobList = jobList;
    }

}
