/*
 * Carries two separate lists of SpeechSearchPersonListBean entries, list and list2, for a person
 * search; each is read and written on its own and stays null until set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class SpeechSearchPersonBean {
    private List<SpeechSearchPersonListBean> list;
    private List<SpeechSearchPersonListBean> list2;

    public List<SpeechSearchPersonListBean> getList2() {
        return list2;
    }

    public void setList2(List<SpeechSearchPersonListBean> list2) {
        this.list2 = list2;
    }
    public List<SpeechSearchPersonListBean> getList() {
        return list;
    }

    public void setList(List<SpeechSearchPersonListBean> list) {
        this.list = list;
    }
}
