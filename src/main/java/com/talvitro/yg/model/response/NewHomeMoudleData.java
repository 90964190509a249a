/*
 * Pairs two count strings with a list of MainHomeCateListItemBean and stores and returns each
 * value unchanged; unlike NewHomeData it has no image or profit field and no nested entry class.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class NewHomeMoudleData {

    private String onLineNumber;
    private String signInNumber;
    private List<MainHomeCateListItemBean> list;

    public String getOnLineNumber() {
        return onLineNumber;
    }

    public void setOnLineNumber(String onLineNumber) {
        this.onLineNumber = onLineNumber;
    }

    public String getSignInNumber() {
        return signInNumber;
    }

    public void setSignInNumber(String signInNumber) {
        this.signInNumber = signInNumber;
    }

    public List<MainHomeCateListItemBean> getList() {
        return list;
    }

    public void setList(List<MainHomeCateListItemBean> list) {
        this.list = list;
    }
}
