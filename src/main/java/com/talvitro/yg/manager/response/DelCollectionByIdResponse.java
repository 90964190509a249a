/*
 * Wraps a reply whose data is an empty object, typed with DelAddressByIdResponse's nested
 * DataBean; the nested DataBean declared here has no fields.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

public class DelCollectionByIdResponse extends BaseResponse {
    /**
     * data : {}
     */

    private DelAddressByIdResponse.DataBean data;

    public DelAddressByIdResponse.DataBean getData() {
        return data;
    }

    public void setData(DelAddressByIdResponse.DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
