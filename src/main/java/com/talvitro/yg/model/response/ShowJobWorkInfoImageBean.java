package com.talvitro.yg.model.response;

/**
 * One skill picture of a job seeker's profile.
 */
public class ShowJobWorkInfoImageBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
