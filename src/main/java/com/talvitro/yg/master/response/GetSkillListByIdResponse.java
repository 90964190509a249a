/*
 * Holds a list of skill records for one lookup: the response wraps a DataBean whose list contains
 * ListBean entries. Accessors only store and return fields. The list comes back in whatever order
 * it was set; skillSort is carried as a value, but nothing here sorts by it.
 */
package com.talvitro.yg.master.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class GetSkillListByIdResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until setList runs. The same list object is stored and returned, so later changes
         * made by the caller show through.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry ties a workerSkillId to a workerId and a categoryId; all the int fields
         * default to 0.
         */
        public static class ListBean {

            private int categoryId;
            private String name;
            private int skillAge;
            private int skillIsApprove;
            private int skillIsMain;
            private int skillIsShow;
            private int skillSort;
            private int workerId;
            private int workerSkillId;
            /**
             * Typed List<?>, so elements can only be read as Object, and nothing except null can
             * be added through this reference. Callers must cast each element before using it.
             */
            private List<?> workerSkillImgList;

            /**
             * skillSort is only stored. To order entries by it, sort with
             * Comparator.comparingInt(ListBean::getSkillSort); for example, values 3, 1, 2 come
             * out as 1, 2, 3.
             */
            public int getSkillSort() {
                return skillSort;
            }

            public void setSkillSort(int skillSort) {
                this.skillSort = skillSort;
            }

            public int getWorkerId() {
                return workerId;
            }

            public void setWorkerId(int workerId) {
                this.workerId = workerId;
            }

            public int getSkillIsApprove() {
                return skillIsApprove;
            }

            public void setSkillIsApprove(int skillIsApprove) {
                this.skillIsApprove = skillIsApprove;
            }

            public int getSkillIsShow() {
                return skillIsShow;
            }

            public void setSkillIsShow(int skillIsShow) {
                this.skillIsShow = skillIsShow;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getWorkerSkillId() {
                return workerSkillId;
            }

            public void setWorkerSkillId(int workerSkillId) {
                this.workerSkillId = workerSkillId;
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

            public int getSkillIsMain() {
                return skillIsMain;
            }

            public void setSkillIsMain(int skillIsMain) {
                this.skillIsMain = skillIsMain;
            }

            public List<?> getWorkerSkillImgList() {
                return workerSkillImgList;
            }

            public void setWorkerSkillImgList(List<?> workerSkillImgList) {
                this.workerSkillImgList = workerSkillImgList;
            }
        }
    }
}
