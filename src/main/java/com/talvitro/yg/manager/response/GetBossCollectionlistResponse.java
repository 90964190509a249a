/*
 * Holds the workers a keeper has collected, as returned for GetBossCollectionlistRequest. Each
 * DataBean describes one worker through the con-prefixed fields, plus a skill-age number and the
 * skill name.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 管家收藏的工人列表
 */
public class GetBossCollectionlistResponse extends BaseResponse {

    /**
     * Stays null unless setData runs, so callers see null rather than an empty list when it was
     * never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * conSex: 0 男, otherwise 女. name is the worker's skill (job category) name.
     */
    public static class DataBean {

        /**
         * A number here, while GetRongYunResponse carries its conId as text.
         */
        private int conId;
        private String conImg;
        private String conName;
        private String conBirthday;
        /**
         * Only 0 is tested, so any non-zero value, not just 1, counts as 女.
         */
        private int conSex;
        /**
         * An int, while the birthday comes as text.
         */
        private int skillAge;
        /**
         * The skill name, not the worker's own name, which is conName.
         */
        private String name;

        public int getConId() {
            return conId;
        }

        public void setConId(int conId) {
            this.conId = conId;
        }

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getConBirthday() {
            return conBirthday;
        }

        public void setConBirthday(String conBirthday) {
            this.conBirthday = conBirthday;
        }

        public int getConSex() {
            return conSex;
        }

        public void setConSex(int conSex) {
            this.conSex = conSex;
        }

        public int getSkillAge() {
            return skillAge;
        }

        public void setSkillAge(int skillAge) {
            this.skillAge = skillAge;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
