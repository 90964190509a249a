/*
 * Holds a list of job categories, each with an int id, a name, a label and a compressPath string.
 * The outer class only wraps the list, and every field is stored and returned as is, with no
 * validation; the list is null when never set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST homePage/searchRecruitList.htm.
 */
public class RecuriDialogSearchList {

    private List<JobCategoryListBean> jobCategoryList;

    public List<JobCategoryListBean> getJobCategoryList() {
        return jobCategoryList;
    }

    public void setJobCategoryList(List<JobCategoryListBean> jobCategoryList) {
        this.jobCategoryList = jobCategoryList;
    }

    public static class JobCategoryListBean {

        /**
         * A path kept as a String; nothing here checks or resolves it.
         */
        private String compressPath;
        /**
         * An int id that reads 0 when unset, so 0 cannot be told apart from a missing id.
         */
        private int jobCategoryId;
        /**
         * Label and name are independent strings; neither is derived from the other.
         */
        private String jobCategoryLabel;
        private String jobCategoryName;

        public String getCompressPath() {
            return compressPath;
        }

        public void setCompressPath(String compressPath) {
            this.compressPath = compressPath;
        }

        public int getJobCategoryId() {
            return jobCategoryId;
        }

        public void setJobCategoryId(int jobCategoryId) {
            this.jobCategoryId = jobCategoryId;
        }

        public String getJobCategoryLabel() {
            return jobCategoryLabel;
        }

        public void setJobCategoryLabel(String jobCategoryLabel) {
            this.jobCategoryLabel = jobCategoryLabel;
        }

        public String getJobCategoryName() {
            return jobCategoryName;
        }

        public void setJobCategoryName(String jobCategoryName) {
            this.jobCategoryName = jobCategoryName;
        }
    }
}
