/*
 * Holds a list of ListBean rows that mix contact and job details: ids, jobname, salary, distance,
 * imgUrl and counts, plus the ints activeLevel, conid, level and sex. Each getter returns what its
 * setter stored, with nothing computed.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST voice/getSysRecAndWantList.htm, POST wares/getRecruitAndJobInfo.htm.
 */
public class MoudleJobWatedHomeResponse {

    /**
     * Null until setList runs, and getList returns the stored list itself, so changes a caller
     * makes to it stay in this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int activeLevel;
        /**
         * browerCount and contactCount are Strings, so totals or comparisons need parsing, and a
         * null or non-numeric value fails that parse.
         */
        private String browerCount;
        private String conName;
        private int conid;
        private String contactCount;
        /**
         * distance is text, so a caller sorting by it must parse it; a plain string sort would put
         * "10" before "9".
         */
        private String distance;
        /**
         * id is a String while conid is an int, so the two cannot be compared without converting
         * one of them.
         */
        private String id;
        private String imgUrl;
        private String jobname;
        private int level;
        private String salary;
        /**
         * sex is an int here, while GoodsDetailBean and JobPublishInfoBean keep sex as text.
         */
        private int sex;

        public int getActiveLevel() {
            return activeLevel;
        }

        public void setActiveLevel(int activeLevel) {
            this.activeLevel = activeLevel;
        }

        public String getBrowerCount() {
            return browerCount;
        }

        public void setBrowerCount(String browerCount) {
            this.browerCount = browerCount;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public int getConid() {
            return conid;
        }

        public void setConid(int conid) {
            this.conid = conid;
        }

        public String getContactCount() {
            return contactCount;
        }

        public void setContactCount(String contactCount) {
            this.contactCount = contactCount;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getJobname() {
            return jobname;
        }

        public void setJobname(String jobname) {
            this.jobname = jobname;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
