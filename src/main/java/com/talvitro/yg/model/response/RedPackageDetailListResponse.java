/*
 * Holds a red-package detail list: totals kept as Strings plus one SenRpkListBean per entry.
 * Nothing computes totalMoney or totalCount from senRpkList, so the totals are not kept in step
 * with the list's size or sum.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class RedPackageDetailListResponse {


    private String totalMoney;
    private String totalCount;

    /**
     * Null unless set, and returned by reference.
     */
    private List<SenRpkListBean> senRpkList;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<SenRpkListBean> getSenRpkList() {
        return senRpkList;
    }

    public void setSenRpkList(List<SenRpkListBean> senRpkList) {
        this.senRpkList = senRpkList;
    }

    /**
     * Entry fields use snake_case names and so do the accessors, such as getRpk_mark and
     * getRpk_money. Unlike the profile beans, this class is not Serializable.
     */
    public static class SenRpkListBean {
        private int rpk_mark;
        private String rpk_money;
        private int id;
        /**
         * A long that reads 0 when unset. Its unit is not fixed here.
         */
        private long rpk_start;

        public int getRpk_mark() {
            return rpk_mark;
        }

        public void setRpk_mark(int rpk_mark) {
            this.rpk_mark = rpk_mark;
        }

        public String getRpk_money() {
            return rpk_money;
        }

        public void setRpk_money(String rpk_money) {
            this.rpk_money = rpk_money;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getRpk_start() {
            return rpk_start;
        }

        public void setRpk_start(long rpk_start) {
            this.rpk_start = rpk_start;
        }
    }
}
