package com.talvitro.yg.model.response;

/**
 * Share data of the regional specialty page: the zone id that the WeChat mini program page
 * takes as its id parameter.
 */
public class ZoneSharingBean {

    private int zoneid;

    public int getZoneid() {
        return zoneid;
    }

    public void setZoneid(int zoneid) {
        this.zoneid = zoneid;
    }
}
