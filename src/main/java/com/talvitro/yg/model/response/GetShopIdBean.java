/*
 * Pairs two shop identifiers, buyrenShopid and workShopid. Both are Strings that stay null until
 * their setters run.
 */
package com.talvitro.yg.model.response;

public class GetShopIdBean {
    private String buyrenShopid;
    private String workShopid;

    public String getBuyrenShopid() {
        return buyrenShopid;
    }

    public void setBuyrenShopid(String buyrenShopid) {
        this.buyrenShopid = buyrenShopid;
    }

    public String getWorkShopid() {
        return workShopid;
    }

    public void setWorkShopid(String workShopid) {
        this.workShopid = workShopid;
    }
}
