/*
 * Holds what is needed to connect to RongCloud chat: data carries the user's token as tokenId and
 * the customer-service id as conId, both as text.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 融云连接信息：用户的 token 和客服 id
 */
public class GetRongYunResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text here, unlike the numeric conId in GetBossCollectionlistResponse.DataBean.
         */
        private String conId;
        private String tokenId;

        public String getConId() {
            return conId;
        }

        public void setConId(String conId) {
            this.conId = conId;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }
}
