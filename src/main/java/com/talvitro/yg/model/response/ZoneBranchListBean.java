package com.talvitro.yg.model.response;

/**
 * One branch of a region (id and name), picked from the home page's branch dialog.
 */
public class ZoneBranchListBean {

    private int branchid;
    private String branchname;

    public int getBranchid() {
        return branchid;
    }

    public void setBranchid(int branchid) {
        this.branchid = branchid;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }
}
