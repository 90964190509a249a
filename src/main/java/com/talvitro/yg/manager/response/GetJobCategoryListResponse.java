/*
 * Holds the job category reply as a tree three levels deep: data wraps list, each ListBean holds a
 * subLevelList of SubLevelListBeanX, and each of those holds a subLevelList of SubLevelListBean,
 * which has no list of its own, so the tree cannot hold a fourth level. All three levels repeat
 * the same category fields, and the two lower ones add jobCategoryId. The classes only store
 * values; no parent links, sorting or lookup happen here, so a caller walks the nested lists
 * itself.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

public class GetJobCategoryListResponse extends BaseResponse {


    /**
     * Null until setData is called; a walk of the tree checks data, list and each subLevelList for
     * null, since any level can be unset.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Top level of the tree, in whatever order the list was set; nothing here sorts it by
         * categorySort.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the whole top level; the old list is dropped, not merged.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * categoryParentId is stored as given; nothing checks that it equals the id of the
             * enclosing entry, so nesting is defined only by which subLevelList holds an entry.
             */
            private int categoryParentId;
            /**
             * modifyTime and createTime are longs while the other numbers are ints, so they can
             * hold values beyond 2,147,483,647; they read as 0 when unset.
             */
            private long modifyTime;
            /**
             * categoryIsFinalStage and categoryGrade are Strings, not boolean or int, so tests
             * against them compare text with equals, not ==.
             */
            private String categoryIsFinalStage;
            private long createTime;
            private String categoryGrade;
            /**
             * categorySort is a plain int; to order siblings a caller sorts the list itself, e.g.
             * entries with 3, 1, 2 stay in that order until sorted.
             */
            private int categorySort;
            private int id;
            private String categoryName;
            private String createName;
            /**
             * May be null or empty for an entry without children; getSubLevelList returns this
             * same list, so changes made through it show up in the tree.
             */
            private List<SubLevelListBeanX> subLevelList;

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

            public List<SubLevelListBeanX> getSubLevelList() {
                return subLevelList;
            }

            /**
             * Replaces the children wholesale; to add one child a caller adds to the returned list
             * instead, provided it is not null and allows adding.
             */
            public void setSubLevelList(List<SubLevelListBeanX> subLevelList) {
                this.subLevelList = subLevelList;
            }

            /**
             * Second level: the same fields as ListBean plus jobCategoryId, and its subLevelList
             * is typed with the third-level class rather than with itself.
             */
            public static class SubLevelListBeanX {

                private int categoryParentId;
                private long modifyTime;
                private String categoryIsFinalStage;
                private long createTime;
                private String categoryGrade;
                private int categorySort;
                private int id;
                private String categoryName;
                private String createName;
                /**
                 * Children of this second-level entry; null when never set, which a walker must
                 * treat as no children.
                 */
                private List<SubLevelListBean> subLevelList;
                /**
                 * jobCategoryId is separate from id; both are stored as given, and neither is
                 * derived from the other here.
                 */
                private int jobCategoryId;

                public int getJobCategoryId() {
                    return jobCategoryId;
                }

                public void setJobCategoryId(int jobCategoryId) {
                    this.jobCategoryId = jobCategoryId;
                }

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

                public List<SubLevelListBean> getSubLevelList() {
                    return subLevelList;
                }

                public void setSubLevelList(List<SubLevelListBean> subLevelList) {
                    this.subLevelList = subLevelList;
                }

                /**
                 * Third and last level: it has jobCategoryId and the category fields but no
                 * subLevelList, so a walk stops here.
                 */
                public static class SubLevelListBean {

                    /**
                     * Reads as 0 when never set, which cannot be told apart from a sent value of
                     * 0.
                     */
                    private int jobCategoryId;
                    private int categoryParentId;
                    /**
                     * modifyTime and createTime keep the same long type at every level, so values
                     * copy between levels without narrowing.
                     */
                    private long modifyTime;
                    private String categoryIsFinalStage;
                    private long createTime;
                    private String categoryGrade;
                    /**
                     * As at the upper levels, categorySort is only stored; siblings keep the order
                     * of the list they sit in.
                     */
                    private int categorySort;
                    private int id;
                    private String categoryName;
                    private String createName;

                    public int getJobCategoryId() {
                        return jobCategoryId;
                    }

                    public void setJobCategoryId(int jobCategoryId) {
                        this.jobCategoryId = jobCategoryId;
                    }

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
        }
    }
}
