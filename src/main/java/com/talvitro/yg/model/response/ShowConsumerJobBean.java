/*
 * Holds a job entry's text and int fields together with a list of SkillImgListBean image rows, all
 * through pass-through accessors.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShowConsumerJobBean {
    private String jobName;
    private String lable;
    private int skillAge;
    private int categoryId;
    private String jobSummary;

    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<SkillImgListBean> skillImgList;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getSkillAge() {
        return skillAge;
    }

    public void setSkillAge(int skillAge) {
        this.skillAge = skillAge;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getJobSummary() {
        return jobSummary;
    }

    public void setJobSummary(String jobSummary) {
        this.jobSummary = jobSummary;
    }

    public List<SkillImgListBean> getSkillImgList() {
        return skillImgList;
    }

    public void setSkillImgList(List<SkillImgListBean> skillImgList) {
        this.skillImgList = skillImgList;
    }

    /**
     * One image row. workerSkillId is declared after its accessors, which Java permits because
     * field position within a class does not limit which methods can use it.
     */
    public static class SkillImgListBean {
        private String imgUrl;

        private long createTime;

        public int getWorkerSkillId() {
            return workerSkillId;
        }

        public void setWorkerSkillId(int workerSkillId) {
            this.workerSkillId = workerSkillId;
        }

        private int workerSkillId;
        /**
         * Unlike the other numeric fields here, id is a boxed Integer, so it can be null when
         * unset, and unboxing it into an int without a check throws NullPointerException.
         */
        private Integer id;


        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
