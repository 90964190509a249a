/*
 * Holds rotChartList, a list of RotChartListBean entries that each carry only an imgUrl string.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST cache/getIndexRotChartList.htm.
 */
public class HomeIndexRotChartListBean {

    /**
     * Null until setRotChartList runs; the getter returns the stored list itself.
     */
    private List<RotChartListBean> rotChartList;

    public List<RotChartListBean> getRotChartList() {
        return rotChartList;
    }

    public void setRotChartList(List<RotChartListBean> rotChartList) {
        this.rotChartList = rotChartList;
    }

    public static class RotChartListBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
