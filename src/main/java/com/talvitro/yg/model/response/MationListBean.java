/*
 * Holds a list of ListBean rows, each with an int id and the text fields title, content, cover,
 * creatime and readCount, which the getters return unchanged.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/getInfoMationList.htm.
 */
public class MationListBean {

    /**
     * Null until setList runs; getList returns the stored list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String content;
        private String cover;
        private String creatime;
        /**
         * readCount is text, so sorting by it or adding to it numerically needs parsing first.
         */
        private String readCount;
        private String title;

        /**
         * id has a getter but no setter, so code that fills a row only through the setters leaves
         * it at 0.
         */
        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
