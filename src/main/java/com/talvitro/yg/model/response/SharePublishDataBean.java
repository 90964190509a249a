/*
 * Holds text, title and url strings, each set and read independently; any of them is null when
 * never set.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST voice/sharePublishData.htm.
 */
public class SharePublishDataBean {

    private String text;
    private String title;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
