/*
 * Holds a list of category records, each a ListBean with an id, a parent id, a sort key, a name,
 * creation and modification times and two string-typed flags. The outer bean only stores the list.
 * Nothing here links entries by categoryParentId or orders them by categorySort, so any tree or
 * sorting is done by callers.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class CateJobListBean {

    /**
     * Null until setList is called. The setter keeps the caller's list reference, so later changes
     * to that list show through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created without an enclosing CateJobListBean instance.
     */
    public static class ListBean {
        private String categoryGrade;
        /**
         * Kept as a String, so a check on this flag must compare text, not numbers.
         */
        private String categoryIsFinalStage;
        private String categoryName;
        /**
         * An int defaulting to 0, so an entry whose parent was never set reads as parent 0.
         */
        private int categoryParentId;
        private int categorySort;
        private String createName;
        /**
         * A long rather than an int, so values above 2147483647 fit without overflow.
         */
        private long createTime;
        private int id;
        private long modifyTime;

        public int getCategoryParentId() {
            return categoryParentId;
        }

        public void setCategoryParentId(int categoryParentId) {
            this.categoryParentId = categoryParentId;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getCategoryIsFinalStage() {
            return categoryIsFinalStage;
        }

        public void setCategoryIsFinalStage(String categoryIsFinalStage) {
            this.categoryIsFinalStage = categoryIsFinalStage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCategoryGrade() {
            return categoryGrade;
        }

        public void setCategoryGrade(String categoryGrade) {
            this.categoryGrade = categoryGrade;
        }

        public int getCategorySort() {
            return categorySort;
        }

        public void setCategorySort(int categorySort) {
            this.categorySort = categorySort;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }
    }
}
