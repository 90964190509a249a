/*
 * Holds a single list of ZoneMasterListItemBean entries. The same list object goes in through the
 * setter and comes back from the getter, or null if it was never set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GetZoneMasterListBean {

    private List<ZoneMasterListItemBean> zoneMasterList;

    public List<ZoneMasterListItemBean> getZoneMasterList() {
        return zoneMasterList;
    }

    public void setZoneMasterList(List<ZoneMasterListItemBean> zoneMasterList) {
        this.zoneMasterList = zoneMasterList;
    }
}
