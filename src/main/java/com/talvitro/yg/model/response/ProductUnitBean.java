/*
 * Wraps a single list of unit strings; the list is null, not empty, when never set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/getProdUnitList.htm.
 */
public class ProductUnitBean {

    private List<String> unitList;

    public List<String> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<String> unitList) {
        this.unitList = unitList;
    }
}
