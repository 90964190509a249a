package com.talvitro.yg.model.response;

/**
 * An uploaded image: the id the server gave it and its URL.
 */
public class ImageBean {

    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
