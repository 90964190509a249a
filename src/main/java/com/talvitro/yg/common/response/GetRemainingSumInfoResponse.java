package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 获得提现首页信息（钱包余额）
 */
public class GetRemainingSumInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Kept as text: the wallet shows it as it comes and passes it on to the cash screen.
     */
    public static class DataBean {

        private String remainingSum;

        public String getRemainingSum() {
            return remainingSum;
        }

        public void setRemainingSum(String remainingSum) {
            this.remainingSum = remainingSum;
        }
    }
}
