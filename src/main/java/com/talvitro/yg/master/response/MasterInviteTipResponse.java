/*
 * Holds the worker's invitation tips: data wraps a list of ListBean, and each bean has the
 * message's own id, its text and messageClassifyId. There are only getters and setters.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 工人收到的邀请提示
 */
public class MasterInviteTipResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setList is called; no empty default is supplied.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * messageClassifyId is the id of the work the invitation is for.
         */
        public static class ListBean {

            /**
             * id identifies the message itself and is a separate value from messageClassifyId.
             */
            private int id;
            private String messageContent;
            private int messageClassifyId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public int getMessageClassifyId() {
                return messageClassifyId;
            }

            public void setMessageClassifyId(int messageClassifyId) {
                this.messageClassifyId = messageClassifyId;
            }
        }
    }
}
