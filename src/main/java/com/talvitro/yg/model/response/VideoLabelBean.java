/*
 * Shared by both video label endpoints: a list of rows, each holding only a typeName string.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of GET video/videoLableList.htm, POST video/lableListByModel.htm.
 */
public class VideoLabelBean {

    /**
     * Null until setList is called, and the getter returns the stored list itself, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
