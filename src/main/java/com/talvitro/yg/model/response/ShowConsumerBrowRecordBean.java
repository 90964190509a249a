/*
 * Wraps a list of BrowListBean rows. Each row ties fromid, toid and objid together with a type, a
 * time and content, and also carries name, age, sex, head-image and address fields. Rows are plain
 * mutable holders, and the list is stored and returned by reference.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShowConsumerBrowRecordBean {
    /**
     * Null until setBrowList is called, which differs from an empty list for anyone iterating.
     */
    private List<BrowListBean> browList;

    public List<BrowListBean> getBrowList() {
        return browList;
    }

    public void setBrowList(List<BrowListBean> browList) {
        this.browList = browList;
    }

    public static class BrowListBean {
        /**
         * browid, toid, objid and fromid are ints, so a missing id reads 0 and cannot be told
         * apart from an id of 0.
         */
        private int browid;
        /**
         * An int flag with no range enforced; an unset value reads 0.
         */
        private int isInvite;
        private int toid;
        private String address;
        private int conAge;
        private String littleHead;
        private String conName;
        private int objid;
        /**
         * conSex is a String while conAge is an int, so the two need different unset checks: null
         * for conSex, 0 for conAge.
         */
        private String conSex;
        /**
         * A long, wide enough for values past the int range; the class fixes no unit.
         */
        private long time;
        private int type;
        private int fromid;
        private String content;

        public int getBrowid() {
            return browid;
        }

        public void setBrowid(int browid) {
            this.browid = browid;
        }

        public int getIsInvite() {
            return isInvite;
        }

        public void setIsInvite(int isInvite) {
            this.isInvite = isInvite;
        }

        public int getToid() {
            return toid;
        }

        public void setToid(int toid) {
            this.toid = toid;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getConAge() {
            return conAge;
        }

        public void setConAge(int conAge) {
            this.conAge = conAge;
        }

        public String getLittleHead() {
            return littleHead;
        }

        public void setLittleHead(String littleHead) {
            this.littleHead = littleHead;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public int getObjid() {
            return objid;
        }

        public void setObjid(int objid) {
            this.objid = objid;
        }

        public String getConSex() {
            return conSex;
        }

        public void setConSex(String conSex) {
            this.conSex = conSex;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFromid() {
            return fromid;
        }

        public void setFromid(int fromid) {
            this.fromid = fromid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
