/*
 * Carries two strings, content and desc, each set and read independently with no checks, so either
 * may be null.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST voice/otherPublishInfo.htm.
 */
public class OtherPublishInfoBean {

    private String content;
    private String desc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
