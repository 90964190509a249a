/*
 * Wraps one list of SpeechSearchPersonListBean entries for an address search result.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class SpeechSearchAddressBean {

    private List<SpeechSearchPersonListBean> addressList;


    /**
     * Named getList and setList even though the field is addressList.
     */
    public List<SpeechSearchPersonListBean> getList() {
        return addressList;
    }

    public void setList(List<SpeechSearchPersonListBean> addressList) {
        this.addressList = addressList;
    }
}
