/*
 * Describes one branch item of a zone with a link key, a display name and a query.
 */
package com.talvitro.yg.model.response;

public class ZoneBranchListItemBean {

    /**
     * cgLink : unitysale
     * cgName : 顶尖惠
     * cgQuery : {"cgClearing":"未清"}
     */

    private String cgLink;
    private String cgName;
    /**
     * Holds JSON text, such as the sample's cgClearing filter, as a plain String; readers must
     * parse it themselves.
     */
    private String cgQuery;

    public String getCgLink() {
        return cgLink;
    }

    public void setCgLink(String cgLink) {
        this.cgLink = cgLink;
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
