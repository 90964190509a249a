/*
 * Holds one page of VoitureDataBean rows in shareList, together with pageNumber and totalPage for
 * paging.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST vehicle/getVoitureData.htm.
 */
public class GetVoitureDataLisBean {

    /**
     * Both paging counters are ints that read 0 when unset, so a caller testing pageNumber <
     * totalPage gets 0 < 0, which is false, and sees no further page.
     */
    private int pageNumber;
    private int totalPage;
    private List<VoitureDataBean> shareList;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<VoitureDataBean> getShareList() {
        return shareList;
    }

    public void setShareList(List<VoitureDataBean> shareList) {
        this.shareList = shareList;
    }
}
