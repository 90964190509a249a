/*
 * Groups three lists from the shop-type endpoint: promotion rows, type rows that pair an int code
 * with a name, and user rows. Each list uses its own nested row type, and each getter hands back
 * the stored list itself.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shop/showAllShopType.htm.
 */
public class ShopTypeModel {

    /**
     * Each list is null until its setter runs, and getters return the stored reference, so a
     * caller's edits to a returned list show up here.
     */
    private List<PromListBean> promList;
    private List<TypeListBean> typeList;
    private List<UserListBean> userList;

    public List<PromListBean> getPromList() {
        return promList;
    }

    public void setPromList(List<PromListBean> promList) {
        this.promList = promList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * A row holding the single promdis string.
     */
    public static class PromListBean {

        private String promdis;

        public String getPromdis() {
            return promdis;
        }

        public void setPromdis(String promdis) {
            this.promdis = promdis;
        }
    }

    /**
     * Pairs the int type code with its typeName string. The code reads 0 if never set.
     */
    public static class TypeListBean {

        private int type;
        private String typeName;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * A row holding the single userdis string. ShowShopSetBean declares a row of the same shape as
     * a separate type, so the two cannot be used in place of each other.
     */
    public static class UserListBean {

        private String userdis;

        public String getUserdis() {
            return userdis;
        }

        public void setUserdis(String userdis) {
            this.userdis = userdis;
        }
    }
}
