/*
 * Wraps one NbTempleListBean list in a Serializable holder; getmList returns the same reference
 * setmList stored.
 */
package com.talvitro.yg.model.response;

import java.io.Serializable;
import java.util.List;

public class NbIntenExtra implements Serializable {

    private List<NbTempleListBean> mList;

    public List<NbTempleListBean> getmList() {
        return mList;
    }

    public void setmList(List<NbTempleListBean> mList) {
        this.mList = mList;
    }
}
