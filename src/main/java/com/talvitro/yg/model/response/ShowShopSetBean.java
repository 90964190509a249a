/*
 * Holds the promotion and user text lists of the shop-type endpoint, without the type list that
 * ShopTypeModel also reads from the same endpoint.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shop/showAllShopType.htm.
 */
public class ShowShopSetBean {

    /**
     * Both lists are null until set. Their row types belong to this class, so they cannot be
     * passed where ShopTypeModel's rows are expected.
     */
    private List<PromListBean> promList;
    private List<UserListBean> userList;

    public List<PromListBean> getPromList() {
        return promList;
    }

    public void setPromList(List<PromListBean> promList) {
        this.promList = promList;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public static class PromListBean {

        private String promdis;

        public String getPromdis() {
            return promdis;
        }

        public void setPromdis(String promdis) {
            this.promdis = promdis;
        }
    }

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
