/*
 * Wraps the list of SearchVoitureListBean entries from a car search; the field is declared after
 * its accessors.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class SpeechSearchCarBean {

    public List<SearchVoitureListBean> getVoitureList() {
        return voitureList;
    }

    public void setVoitureList(List<SearchVoitureListBean> voitureList) {
        this.voitureList = voitureList;
    }

    private List<SearchVoitureListBean> voitureList;

}
