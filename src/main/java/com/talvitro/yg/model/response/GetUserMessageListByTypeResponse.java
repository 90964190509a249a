/*
 * Adds to the BaseResponse98 envelope a list of message rows, each holding ids, a messageIsRead
 * number, a messageJumpClassify number, a messageSendUserid, the content, a creation time and a
 * reason; the bean only stores what is set and returns it unchanged.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

import java.util.List;

/**
 * Whole body of POST message/getUserMessageListByType.htm.
 */
public class GetUserMessageListByTypeResponse extends BaseResponse98 {

    /**
     * Null until setData runs; the getter hands back the same list object, so changes a caller
     * makes to it show up in this response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int messageClassifyId;
        private String messageContent;
        /**
         * Creation time is kept as text, not parsed into a date, so ordering or comparing rows by
         * time needs parsing by the caller.
         */
        private String messageCreateTime;
        private int messageId;
        /**
         * messageIsRead is a plain int with no check on its range; a row where it was never set
         * reads 0.
         */
        private int messageIsRead;
        private int messageJumpClassify;
        /**
         * messageSendUserid is an int, so it reads 0 when unset and cannot be told apart from a
         * real 0.
         */
        private int messageSendUserid;
        private String reason;

        public int getMessageClassifyId() {
            return messageClassifyId;
        }

        public void setMessageClassifyId(int messageClassifyId) {
            this.messageClassifyId = messageClassifyId;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public String getMessageCreateTime() {
            return messageCreateTime;
        }

        public void setMessageCreateTime(String messageCreateTime) {
            this.messageCreateTime = messageCreateTime;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getMessageIsRead() {
            return messageIsRead;
        }

        public void setMessageIsRead(int messageIsRead) {
            this.messageIsRead = messageIsRead;
        }

        public int getMessageJumpClassify() {
            return messageJumpClassify;
        }

        public void setMessageJumpClassify(int messageJumpClassify) {
            this.messageJumpClassify = messageJumpClassify;
        }

        public int getMessageSendUserid() {
            return messageSendUserid;
        }

        public void setMessageSendUserid(int messageSendUserid) {
            this.messageSendUserid = messageSendUserid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
