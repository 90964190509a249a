/*
 * Holds a single list of ZoneBranchListItemBean entries. The setter keeps the caller's list
 * reference, and the getter returns that same object, or null before any set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GetZoneBranchListBean {

    private List<ZoneBranchListItemBean> zoneBranchList;

    public List<ZoneBranchListItemBean> getZoneBranchList() {
        return zoneBranchList;
    }

    public void setZoneBranchList(List<ZoneBranchListItemBean> zoneBranchList) {
        this.zoneBranchList = zoneBranchList;
    }
}
