/*
 * Holds the reply that decides where a worker goes on tapping a work item, as a DataBean with the
 * single jumpPage value.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 工人点开作业时决定去向：jumpPage "1" 打开订单详情，"0" 打开作业详情
 */
public class GetWorkListForDetailsOrReceiveOrderResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String, so callers compare it with equals, not ==; it is null until set.
         */
        private String jumpPage;

        public String getJumpPage() {
            return jumpPage;
        }

        public void setJumpPage(String jumpPage) {
            this.jumpPage = jumpPage;
        }
    }
}
