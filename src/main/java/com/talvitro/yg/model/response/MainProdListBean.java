/*
 * Holds three separate lists of MainProdListItemBean entries: hotProdList, gyProdList and
 * ygProdList, all of the same item type. Each getter returns the exact list passed to its setter,
 * or null.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class MainProdListBean {

    private List<MainProdListItemBean> hotProdList;

    /**
     * gyProdList and ygProdList are distinct fields with no link between them, so setting one
     * leaves the other unchanged.
     */
    private List<MainProdListItemBean> gyProdList;

    public List<MainProdListItemBean> getYgProdList() {
        return ygProdList;
    }

    public void setYgProdList(List<MainProdListItemBean> ygProdList) {
        this.ygProdList = ygProdList;
    }

    private List<MainProdListItemBean> ygProdList;

    public List<MainProdListItemBean> getHotProdList() {
        return hotProdList;
    }

    public void setHotProdList(List<MainProdListItemBean> hotProdList) {
        this.hotProdList = hotProdList;
    }

    public List<MainProdListItemBean> getGyProdList() {
        return gyProdList;
    }

    public void setGyProdList(List<MainProdListItemBean> gyProdList) {
        this.gyProdList = gyProdList;
    }
}
