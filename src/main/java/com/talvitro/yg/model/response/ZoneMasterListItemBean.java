/*
 * Describes one master item of a zone: image path, link key, query text, display name and a
 * numeric masterid.
 */
package com.talvitro.yg.model.response;

public class ZoneMasterListItemBean {
    /**
     * cgImg : image/11.png
     * cgLink : unitysale
     * cgName : 玉米
     */

    private String cgImg;
    private String cgLink;
    /**
     * Query kept as raw text, as in the branch item; it is absent from the sample and stays null
     * until set.
     */
    private String cgQuery;
    private String cgName;
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int masterid;

    public String getCgLink() {
        return cgLink;
    }

    public void setCgLink(String cgLink) {
        this.cgLink = cgLink;
    }

    public int getMasterid() {
        return masterid;
    }

    public void setMasterid(int masterid) {
        this.masterid = masterid;
    }

    public String getCgImg() {
        return cgImg;
    }

    public void setCgImg(String cgImg) {
        this.cgImg = cgImg;
    }

    public String getCgQuery() {
        return cgQuery;
    }

    public void setCgQuery(String cgQuery) {
        this.cgQuery = cgQuery;
    }

    public String getCgName() {
        return cgName;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }
}
