/*
 * Wraps one list of GetZoneFreshProdListItemBean entries in the field freshProdList. The setter
 * stores the given reference and the getter returns it unchanged, or null until set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GetZoneProdListBean {

    private List<GetZoneFreshProdListItemBean> freshProdList;

    public List<GetZoneFreshProdListItemBean> getFreshProdList() {
        return freshProdList;
    }

    public void setFreshProdList(List<GetZoneFreshProdListItemBean> freshProdList) {
        this.freshProdList = freshProdList;
    }
}
