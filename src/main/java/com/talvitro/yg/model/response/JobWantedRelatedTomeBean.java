/*
 * Holds one page of results: the current pageNumber, the totalPage count and a list of
 * RelatedTomeListBean entries. Each entry carries contact, job, count, distance and salary fields.
 * Neither class does more than store and return values. Paging arithmetic, such as deciding
 * whether another page exists, is left to callers comparing pageNumber with totalPage.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class JobWantedRelatedTomeBean {

    /**
     * Both ints read 0 when unset, so a bean that was never filled reports page 0 of 0.
     */
    private int pageNumber;
    private int totalPage;
    /**
     * Null until set, and shared by reference with whoever supplied it.
     */
    private List<RelatedTomeListBean> relatedTomeList;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<RelatedTomeListBean> getRelatedTomeList() {
        return relatedTomeList;
    }

    public void setRelatedTomeList(List<RelatedTomeListBean> relatedTomeList) {
        this.relatedTomeList = relatedTomeList;
    }

    /**
     * One entry of relatedTomeList. It is static, so it is built and filled independently of the
     * outer bean.
     */
    public static class RelatedTomeListBean {

        private int activeLevel;
        private int level;
        /**
         * browerCount and contactCount are ints and read 0 when unset, while distance and salary
         * are strings and read null.
         */
        private int browerCount;
        private String conImg;
        private String conName;
        private int conid;
        private int contactCount;
        /**
         * distance is kept as text, so sorting entries by it needs parsing first; nothing here
         * converts it.
         */
        private String distance;
        private int jobid;
        private String jobname;
        private String salary;

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }

        public int getBrowerCount() {
            return browerCount;
        }

        public void setBrowerCount(int browerCount) {
            this.browerCount = browerCount;
        }

        public int getContactCount() {
            return contactCount;
        }

        public void setContactCount(int contactCount) {
            this.contactCount = contactCount;
        }

        public int getJobid() {
            return jobid;
        }

        public void setJobid(int jobid) {
            this.jobid = jobid;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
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

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getActiveLevel() {
            return activeLevel;
        }

        public int getLevel() {
            return level;
        }

        public void setActiveLevel(int activeLevel) {
            this.activeLevel = activeLevel;
        }

        public String getJobname() {
            return jobname;
        }

        public void setJobname(String jobname) {
            this.jobname = jobname;
        }
    }
}
