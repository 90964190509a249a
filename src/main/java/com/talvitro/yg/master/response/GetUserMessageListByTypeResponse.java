/*
 * Holds a message-list reply: data is a list of DataBean, one per message. Each bean carries an
 * id, the content, the creation time as text, a read flag and a classification id. There are only
 * getters and setters, with no parsing or checks.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 按类型获取的消息列表
 */
public class GetUserMessageListByTypeResponse extends BaseResponse {

    /**
     * Null until setData is called; nothing here replaces it with an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int messageId;
        private String messageContent;
        /**
         * Kept as the text that was set; no date parsing happens here.
         */
        private String messageCreateTime;
        /**
         * The int fields, this flag among them, read 0 until their setters run.
         */
        private int messageIsRead;
        private int messageClassifyId;

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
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

        public int getMessageIsRead() {
            return messageIsRead;
        }

        public void setMessageIsRead(int messageIsRead) {
            this.messageIsRead = messageIsRead;
        }

        public int getMessageClassifyId() {
            return messageClassifyId;
        }

        public void setMessageClassifyId(int messageClassifyId) {
            this.messageClassifyId = messageClassifyId;
        }
    }
}
