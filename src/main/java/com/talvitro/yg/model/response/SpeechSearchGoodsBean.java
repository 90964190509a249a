/*
 * Wraps the productsList of SpeechSearchGoodsListBean entries returned by a goods search, with a
 * plain getter and setter and no null checks.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class SpeechSearchGoodsBean {

    private List<SpeechSearchGoodsListBean> productsList;


    public List<SpeechSearchGoodsListBean> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<SpeechSearchGoodsListBean> productsList) {
        this.productsList = productsList;
    }
}
