package com.talvitro.yg.model.response;

/**
 * Data payload of POST wares/zoneSharing.htm: the zone id plus the share title, text and link.
 */
public class ZoneShareBean extends ZoneSharingBean {

    private String content;
    private String title;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
