/*
 * Wraps a List of ProductImageBean in a Serializable holder. The list is stored and returned by
 * reference and is null until set.
 */
package com.talvitro.yg.model.response;

import java.io.Serializable;
import java.util.List;

public class ProductImageExtra implements Serializable {
    private List<ProductImageBean> mList;

    public List<ProductImageBean> getmList() {
        return mList;
    }

    public void setmList(List<ProductImageBean> mList) {
        this.mList = mList;
    }
}
