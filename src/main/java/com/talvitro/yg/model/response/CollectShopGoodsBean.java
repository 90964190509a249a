/*
 * Wraps one String, collectid, which stays null until setCollectid is called.
 */
package com.talvitro.yg.model.response;

public class CollectShopGoodsBean {


    private String collectid;

    public String getCollectid() {
        return collectid;
    }

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }
}
