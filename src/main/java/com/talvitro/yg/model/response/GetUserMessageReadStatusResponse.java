/*
 * Adds to the BaseResponse98 envelope a list of per-category rows, each with a title, content, a
 * messageImg, a messageRead number and a messageType number, stored and returned as set.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

import java.util.List;

/**
 * Whole body of POST message/getAllMessageCategoryList.htm.
 */
public class GetUserMessageReadStatusResponse extends BaseResponse98 {

    /**
     * Null until setData runs, and the getter returns the stored list itself rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String messageContent;
        private String messageImg;
        /**
         * messageRead and messageType are ints with no validation here, so any value supplied is
         * kept; one that was never set reads 0.
         */
        private int messageRead;
        private String messageTitle;
        private int messageType;

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public String getMessageImg() {
            return messageImg;
        }

        public void setMessageImg(String messageImg) {
            this.messageImg = messageImg;
        }

        public int getMessageRead() {
            return messageRead;
        }

        public void setMessageRead(int messageRead) {
            this.messageRead = messageRead;
        }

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
    }
}
