package com.talvitro.yg.model.response;

/**
 * One spec line of an activity product: its name and a free-text description.
 */
public class AcitivityGoodsSpect {

    private String specsDes;
    private String specsName;

    public String getSpecsDes() {
        return specsDes;
    }

    public void setSpecsDes(String specsDes) {
        this.specsDes = specsDes;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }
}
