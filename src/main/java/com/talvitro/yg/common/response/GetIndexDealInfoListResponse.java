/*
 * Carries a list of deal summaries: the response holds a DataBean whose list contains ListBean
 * entries. Each entry has a way, id, owner id, code, price, creation time, type and success flag.
 * The nested beans implement Serializable, so they can be written with Java serialization, while
 * the outer response class does not name Serializable in its own declaration.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetIndexDealInfoListResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure.
     * Adding, removing or retyping a field then stops previously serialized instances from being
     * read back.
     */
    public static class DataBean implements Serializable {
        /**
         * May be null when unset, and the getter returns the same list object it holds, so changes
         * made through that list show up in this bean. Serializing the bean also needs the
         * concrete list type to be serializable.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Present here but not in GetDealInfoByIdResponse's deal bean; like the other ints it
             * reads 0 when absent.
             */
            private int dealWay;
            private int dealInfoId;
            private int conId;
            private String dealCode;
            private double dealPrice;
            private long dealCreateTime;
            private int dealType;
            private int dealIsSuccess;

            public int getDealWay() {
                return dealWay;
            }

            public void setDealWay(int dealWay) {
                this.dealWay = dealWay;
            }

            public long getDealCreateTime() {
                return dealCreateTime;
            }

            public void setDealCreateTime(long dealCreateTime) {
                this.dealCreateTime = dealCreateTime;
            }

            public int getConId() {
                return conId;
            }

            public void setConId(int conId) {
                this.conId = conId;
            }

            public String getDealCode() {
                return dealCode;
            }

            public void setDealCode(String dealCode) {
                this.dealCode = dealCode;
            }

            public double getDealPrice() {
                return dealPrice;
            }

            public void setDealPrice(double dealPrice) {
                this.dealPrice = dealPrice;
            }

            public int getDealInfoId() {
                return dealInfoId;
            }

            public void setDealInfoId(int dealInfoId) {
                this.dealInfoId = dealInfoId;
            }

            public int getDealType() {
                return dealType;
            }

            public void setDealType(int dealType) {
                this.dealType = dealType;
            }

            public int getDealIsSuccess() {
                return dealIsSuccess;
            }

            public void setDealIsSuccess(int dealIsSuccess) {
                this.dealIsSuccess = dealIsSuccess;
            }
        }
    }
}
