/*
 * Gathers several values under one object: a list of DanmuListBean entries, message and token
 * strings, int flags and counts, the strings userdis and promdis, and a nullable Integer
 * disPerNumber. Each accessor only reads or writes its own field, and no value depends on another.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class HomeDataBean {

    /**
     * Stored and returned by reference, and null until set.
     */
    private List<DanmuListBean> list;

    private String message;
    private String token;

    /**
     * This is an Integer rather than an int, so it can be null when no value was set, unlike the
     * int fields, which default to 0. Unboxing a null here into an int throws
     * NullPointerException.
     */
    private Integer disPerNumber;

    public int getIsPaypwd() {
        return isPaypwd;
    }

    public void setIsPaypwd(int isPaypwd) {
        this.isPaypwd = isPaypwd;
    }

    /**
     * isPaypwd, isvoice and ishow are ints with no range enforced, so they accept any value, not
     * only 0 or 1.
     */
    private int isPaypwd;

    public int getShopsCount() {
        return shopsCount;
    }

    public void setShopsCount(int shopsCount) {
        this.shopsCount = shopsCount;
    }

    /**
     * shopsCount reads 0 when unset, the same as a real count of zero.
     */
    private int shopsCount;

    public int getIsvoice() {
        return isvoice;
    }

    public void setIsvoice(int isvoice) {
        this.isvoice = isvoice;
    }

    private int isvoice;

    public String getPromdis() {
        return promdis;
    }

    public void setPromdis(String promdis) {
        this.promdis = promdis;
    }

    public String getUserdis() {
        return userdis;
    }

    public void setUserdis(String userdis) {
        this.userdis = userdis;
    }

    private String userdis;
    private String promdis;

    public int getIshow() {
        return ishow;
    }

    public void setIshow(int ishow) {
        this.ishow = ishow;
    }

    private int ishow;

    public Integer getDisPerNumber() {
        return disPerNumber;
    }

    public void setDisPerNumber(Integer disPerNumber) {
        this.disPerNumber = disPerNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<DanmuListBean> getList() {
        return list;
    }

    public void setList(List<DanmuListBean> list) {
        this.list = list;
    }
}
