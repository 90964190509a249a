/*
 * Holds a text code and a DataBean whose list holds ListBean rows; the class does not extend
 * BaseResponse98, so code and data are its own fields.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Whole body of POST wallet/getMyTeamList.htm.
 */
public class MyTeamResponse {

    /**
     * code is a String, so compare it with equals rather than ==.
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

    public static class DataBean {

        /**
         * Null until setList runs; getList returns the stored list itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** A team member row: the same fields as a spread-consumer row. */
        public static class ListBean extends SpreadConsumerBean.DataBean.ConsumerListBean {
        }
    }
}
