/*
 * Carries one int chooseid. An unset value reads 0, the same as an explicit 0.
 */
package com.talvitro.yg.model.response;

public class SaveGoodsNumChooseIdBean {

    private int chooseid;

    public int getChooseid() {
        return chooseid;
    }

    public void setChooseid(int chooseid) {
        this.chooseid = chooseid;
    }
}
