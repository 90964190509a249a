/*
 * Wraps a list of record entries. Each SearchRecordListBean is a flat set of int ids, a type code,
 * a flag, a text content and one long value, all exposed through plain accessors with no checks.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GetSearchRecordBean {

    /**
     * Null until setSearchRecordList runs. The setter stores the given list reference itself, so
     * later changes made through either reference show up in both.
     */
    private List<SearchRecordListBean> searchRecordList;

    public List<SearchRecordListBean> getSearchRecordList() {
        return searchRecordList;
    }

    public void setSearchRecordList(List<SearchRecordListBean> searchRecordList) {
        this.searchRecordList = searchRecordList;
    }

    public static class SearchRecordListBean {
        /**
         * Every id-like field here is a primitive int, so an absent id reads 0 and cannot be told
         * apart from a real id of 0.
         */
        private int searchid;
        private int toid;
        private String browContent;
        /**
         * An int code that reads 0 when absent. Nothing here limits which values it may hold.
         */
        private int browType;
        private int id;
        private int ishow;
        /**
         * The only long field in the entry, so it can hold values beyond the int limit of
         * 2147483647. Its unit is not fixed by this class.
         */
        private long browTime;
        private int fromid;
        private int objectId;

        public int getSearchid() {
            return searchid;
        }

        public void setSearchid(int searchid) {
            this.searchid = searchid;
        }

        public int getToid() {
            return toid;
        }

        public void setToid(int toid) {
            this.toid = toid;
        }

        public String getBrowContent() {
            return browContent;
        }

        public void setBrowContent(String browContent) {
            this.browContent = browContent;
        }

        public int getBrowType() {
            return browType;
        }

        public void setBrowType(int browType) {
            this.browType = browType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIshow() {
            return ishow;
        }

        public void setIshow(int ishow) {
            this.ishow = ishow;
        }

        public long getBrowTime() {
            return browTime;
        }

        public void setBrowTime(long browTime) {
            this.browTime = browTime;
        }

        public int getFromid() {
            return fromid;
        }

        public void setFromid(int fromid) {
            this.fromid = fromid;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }
    }
}
