/*
 * Lists shop types as pairs of an int type code and its display name, wrapped in a single typeList
 * that is null when never set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shop/showApproveShopType.htm.
 */
public class ShopApproveTypeModel {

    private List<TypeListBean> typeList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public static class TypeListBean {

        /**
         * The code and the name are separate fields, so the mapping between them is only what was
         * stored; an unset code reads 0.
         */
        private int type;
        private String typeName;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
