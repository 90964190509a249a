/*
 * Wraps the idList array from an upload response, where each element maps to an ImageBean; the
 * list stays null until set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class UploadFileBean {

    /**
     * idList : [{"idcardimgour":"string","idcardimgsour":"string"}]
     */

    /**
     * idcardimgsour : string
     * idcardimgour : string
     */

    private List<ImageBean> idList;

    public List<ImageBean> getIdList() {
        return idList;
    }

    public void setIdList(List<ImageBean> idList) {
        this.idList = idList;
    }

}
