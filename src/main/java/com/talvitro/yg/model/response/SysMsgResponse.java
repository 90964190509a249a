/*
 * Models the whole system-message list response: a string code plus a list of message rows, each
 * made of an int id and its text.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Whole body of POST message/getSystemMessageList2.htm.
 */
public class SysMsgResponse {

    /**
     * code is a String, so testing it against a value needs equals rather than ==.
     */
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message row. id is an int that reads 0 if never set, and the text is kept as given.
     */
    public static class DataBean {

        private int id;
        private String messageContent;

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
    }
}
