/*
 * Holds the job list from the data payload as JobListBean rows, each with a categoryId, a jobid, a
 * jobname, a salary text and a select number; the setters store values and the getters return them
 * unchanged.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST user/getJobList.htm.
 */
public class GetJobListBean {

    /**
     * Stays null until setJobList runs, so readers must handle null rather than expect an empty
     * list.
     */
    private List<JobListBean> jobList;

    public List<JobListBean> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobListBean> jobList) {
        this.jobList = jobList;
    }

    /**
     * categoryId, jobid and select are ints, so a value that was never set reads as 0.
     */
    public static class JobListBean {

        private int categoryId;
        private int jobid;
        private String jobname;
        private String salary;
        private int select;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getJobid() {
            return jobid;
        }

        public void setJobid(int jobid) {
            this.jobid = jobid;
        }

        public String getJobname() {
            return jobname;
        }

        public void setJobname(String jobname) {
            this.jobname = jobname;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
