/*
 * Holds the parsed wallet screen-type list: a list of TypeListBean, each a pair of text fields,
 * type and desc. It has only plain getters and setters, and typeList stays null until set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wallet/showScreenTypeList.htm.
 */
public class AcountPickerList {

    private List<TypeListBean> typeList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * One picker entry; type and desc are both kept as Strings, with no conversion.
     */
    public static class TypeListBean {

        private String desc;
        private String type;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
