/*
 * Holds a user's parsed resume data: phone and summary text, a list of JobListBean rows, and study
 * and work lists. The study and work row classes add nothing. They only extend the matching nested
 * classes of PersonalInformationResponse.DataBean, so their fields come from there and change with
 * them.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST user/getConsumerResumeInfo.htm.
 */
public class GetConsumerResumeInfoBean {

    private String conPhone;
    private String conSummary;
    /**
     * jobList rows carry ints for the ids and the select flag, and text for name, label and
     * salary.
     */
    private List<JobListBean> jobList;
    private List<StudyListBean> studyList;
    /**
     * workList holds WorkBean, the local subclass, so a List of the parent WorkListBean type
     * cannot be set here directly.
     */
    private List<WorkBean> workList;

    public String getConPhone() {
        return conPhone;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }

    public String getConSummary() {
        return conSummary;
    }

    public void setConSummary(String conSummary) {
        this.conSummary = conSummary;
    }

    public List<JobListBean> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobListBean> jobList) {
        this.jobList = jobList;
    }

    public List<StudyListBean> getStudyList() {
        return studyList;
    }

    public void setStudyList(List<StudyListBean> studyList) {
        this.studyList = studyList;
    }

    public List<WorkBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkBean> workList) {
        this.workList = workList;
    }

    public static class JobListBean {

        /**
         * categoryId and jobid are ints that read 0 when unset.
         */
        private int categoryId;
        private int jobid;
        private String jobname;
        private String lable;
        /**
         * salary is a String, so any number in it needs parsing.
         */
        private String salary;
        /**
         * select is an int, not a boolean, and it reads 0 when unset.
         */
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

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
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

    /**
     * Same study-experience row as in PersonalInformationResponse.
     */
    public static class StudyListBean extends PersonalInformationResponse.DataBean.StudyListBean {
    }

    /**
     * Same work-experience row as in PersonalInformationResponse.
     */
    public static class WorkBean extends PersonalInformationResponse.DataBean.WorkListBean {
    }
}
