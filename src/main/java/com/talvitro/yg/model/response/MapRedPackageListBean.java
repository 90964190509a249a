/*
 * Holds a list of ActRpkListBean entries together with ugManageList, a list of Integer values.
 * Each nested entry carries ids, a type, a receive flag, a location string and several text
 * fields. None of the accessors compute or validate anything: values pass straight through, and
 * lists are shared by reference.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class MapRedPackageListBean {

    /**
     * Null until set, so callers iterating it must check first.
     */
    private List<ActRpkListBean> actRpkList;

    public List<Integer> getUgManageList() {
        return ugManageList;
    }

    public void setUgManageList(List<Integer> ugManageList) {
        this.ugManageList = ugManageList;
    }

    /**
     * Elements are boxed Integers, so an element can be null, and unboxing a null element into an
     * int throws NullPointerException.
     */
    private List<Integer> ugManageList;

    public List<ActRpkListBean> getActRpkList() {
        return actRpkList;
    }

    public void setActRpkList(List<ActRpkListBean> actRpkList) {
        this.actRpkList = actRpkList;
    }

    /**
     * One entry of actRpkList. It is a static nested class, filled only through its setters.
     */
    public static class ActRpkListBean {

        private int id;
        /**
         * isReceive and type are plain ints, so any integer is accepted, and unset they read 0.
         */
        private int isReceive;
        /**
         * location is one string; nothing here splits it into separate coordinates or checks its
         * format.
         */
        private String location;
        private int shopid;
        private int type;
        public String getRpkMoney() {
            return rpkMoney;
        }

        public void setRpkMoney(String rpkMoney) {
            this.rpkMoney = rpkMoney;
        }

        /**
         * rpkMoney and rpkScope are text, so comparing amounts needs parsing by the caller.
         */
        private String rpkMoney;
        private String rpkScope;

        public String getRpkScope() {
            return rpkScope;
        }

        public void setRpkScope(String rpkScope) {
            this.rpkScope = rpkScope;
        }

        public String getUgName() {
            return ugName;
        }

        public void setUgName(String ugName) {
            this.ugName = ugName;
        }

        public String getRpkRemark() {
            return rpkRemark;
        }

        public void setRpkRemark(String rpkRemark) {
            this.rpkRemark = rpkRemark;
        }

        private String ugName;

        public String getConImg() {
            return conImg;
        }

        public void setConImg(String conImg) {
            this.conImg = conImg;
        }

        private String conImg;

        private String rpkRemark;

        public int getFromid() {
            return fromid;
        }

        public void setFromid(int fromid) {
            this.fromid = fromid;
        }

        private int fromid; // 配置好的经纬度区域

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
