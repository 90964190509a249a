/*
 * Shape a read-status reply maps into. data is a list with one DataBean per message category; each
 * DataBean carries a title, a type, content, a read flag and an image string. code and msg are
 * inherited from BaseResponse.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 获取各类消息的未读状态，每类消息一项
 */
public class GetUserMessageReadStatusResponse extends BaseResponse {

    /**
     * Null until setData is called or a reply supplies the field. getData returns the list as
     * stored, so a reader must handle null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * messageRead: 1 未读, 0 已读.
     */
    public static class DataBean {

        private String messageTitle;
        private int messageType;
        private String messageContent;
        /**
         * The read state is an int flag rather than a boolean, so callers compare it with 1 or 0.
         */
        private int messageRead;
        private String messageImg;

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public int getMessageRead() {
            return messageRead;
        }

        public void setMessageRead(int messageRead) {
            this.messageRead = messageRead;
        }

        public String getMessageImg() {
            return messageImg;
        }

        public void setMessageImg(String messageImg) {
            this.messageImg = messageImg;
        }
    }
}
