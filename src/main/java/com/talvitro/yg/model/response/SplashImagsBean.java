package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST cache/getStartImg.htm: the splash banner's image URLs.
 */
public class SplashImagsBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
