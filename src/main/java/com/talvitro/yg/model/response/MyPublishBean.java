/*
 * Holds one page of published posts: pageNumber, totalPage and publishList. Each PublishListBean
 * row carries a flat set of fields: jobname, salary, jobage, ispartjob, experience and number
 * beside startplace, endplace, carname, carrtype, carrtypes and carryscope, plus content, time and
 * an int id.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST voice/showPublishList.htm.
 */
public class MyPublishBean {

    /**
     * Both paging counters are ints that read 0 when unset; with pageNumber 2 and totalPage 3 the
     * test pageNumber < totalPage holds, while with 3 and 3 it does not.
     */
    private int pageNumber;
    private int totalPage;
    /**
     * Null until setPublishList runs; getPublishList returns the stored list, so appending a later
     * page to it changes this bean.
     */
    private List<PublishListBean> publishList;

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

    public List<PublishListBean> getPublishList() {
        return publishList;
    }

    public void setPublishList(List<PublishListBean> publishList) {
        this.publishList = publishList;
    }

    /**
     * No field is derived from another here; every field holds just what its setter received, null
     * included, and reads null or 0 if it was never set.
     */
    public static class PublishListBean {

        private String carname;
        /**
         * carrtype and carrtypes are two separate strings; neither is built from the other or kept
         * in step with it.
         */
        private String carrtype;
        private String carrtypes;
        private String carryscope;
        private String content;
        private String endplace;
        private String experience;
        private int id;
        /**
         * ispartjob is text, not a boolean, so tests on it must compare strings.
         */
        private String ispartjob;
        private String jobage;
        private String jobname;
        private String number;
        private String salary;
        private String startplace;
        /**
         * time is a String and is not parsed into a date here.
         */
        private String time;

        public String getCarname() {
            return carname;
        }

        public void setCarname(String carname) {
            this.carname = carname;
        }

        public String getCarrtype() {
            return carrtype;
        }

        public void setCarrtype(String carrtype) {
            this.carrtype = carrtype;
        }

        public String getCarrtypes() {
            return carrtypes;
        }

        public void setCarrtypes(String carrtypes) {
            this.carrtypes = carrtypes;
        }

        public String getCarryscope() {
            return carryscope;
        }

        public void setCarryscope(String carryscope) {
            this.carryscope = carryscope;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEndplace() {
            return endplace;
        }

        public void setEndplace(String endplace) {
            this.endplace = endplace;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIspartjob() {
            return ispartjob;
        }

        public void setIspartjob(String ispartjob) {
            this.ispartjob = ispartjob;
        }

        public String getJobage() {
            return jobage;
        }

        public void setJobage(String jobage) {
            this.jobage = jobage;
        }

        public String getJobname() {
            return jobname;
        }

        public void setJobname(String jobname) {
            this.jobname = jobname;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getStartplace() {
            return startplace;
        }

        public void setStartplace(String startplace) {
            this.startplace = startplace;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
