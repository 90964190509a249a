/*
 * Models the response in three nested levels: a top-level code string, a DataBean with a
 * description and a task list, and TaskListBean entries with display fields and an id. The types
 * only hold values and nothing checks code. data and taskList stay null when nothing set them, so
 * a null check comes before walking the tasks.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Whole body of POST login/getNoviceGuide.htm.
 */
public class NoviceGuideResponse {

    /**
     * Kept as a String, so it is compared with equals rather than ==, and needs parsing before any
     * numeric test.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be instantiated on its own without an enclosing
     * NoviceGuideResponse.
     */
    public static class DataBean {

        private String depict;
        private List<TaskListBean> taskList;

        public String getDepict() {
            return depict;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }

        public static class TaskListBean {

            private String appJumpUrl;
            private String deal;
            /**
             * An int id that reads 0 when unset, so 0 cannot be told apart from a missing id.
             */
            private int id;
            private String img;
            /**
             * Price is a String, so its formatting is whatever was stored and any sum needs a
             * parse.
             */
            private String price;
            /**
             * status is an int that defaults to 0; this class defines no meaning for its values.
             */
            private int status;
            private String title;

            public String getAppJumpUrl() {
                return appJumpUrl;
            }

            public void setAppJumpUrl(String appJumpUrl) {
                this.appJumpUrl = appJumpUrl;
            }

            public String getDeal() {
                return deal;
            }

            public void setDeal(String deal) {
                this.deal = deal;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
