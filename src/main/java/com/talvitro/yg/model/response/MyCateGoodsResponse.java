/*
 * Holds categoryList, the shop's categories as rows of a category name, an int id and an int
 * shopid, stored and returned as set.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/showShopCategoryList.htm.
 */
public class MyCateGoodsResponse {

    /**
     * Null until setCategoryList runs; the getter returns the same list object.
     */
    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static class CategoryListBean {

        private String category;
        private int id;
        /**
         * shopid is an int here but a String in MyShopBean, so matching the two needs a
         * conversion.
         */
        private int shopid;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }
    }
}
