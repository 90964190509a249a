package com.talvitro.yg.model.response;

import java.io.Serializable;

/**
 * One product image: id and URL. Serializable because ProductImageExtra and the image picker
 * screens pass lists of these through Intents.
 */
public class ProductImageBean implements Serializable {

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
