package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

/**
 * Whole body of POST shopsorder/getShopsDealList.htm, POST wallet/getIndexDealInfoListByType.htm.
 */
public class GetIndexDealInfoListResponse extends BaseResponse98 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The deal rows (list, ListBean) are the same as in App B's wallet list; this page adds the
     * paging numbers.
     */
    public static class DataBean extends com.talvitro.yg.common.response.GetIndexDealInfoListResponse.DataBean {

        private int pageNumber;
        private int totalPage;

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
    }
}
