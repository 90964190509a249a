/*
 * Holds the parsed category list of a shop. Each ShopCategoryListBean row pairs an int categoryId
 * with a categoryName, and the outer class only wraps that list. No sorting or lookup is done
 * here.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/listShopCategory.htm.
 */
public class EasyBuyShopCateBean {

    private List<ShopCategoryListBean> shopCategoryList;

    public List<ShopCategoryListBean> getShopCategoryList() {
        return shopCategoryList;
    }

    public void setShopCategoryList(List<ShopCategoryListBean> shopCategoryList) {
        this.shopCategoryList = shopCategoryList;
    }

    public static class ShopCategoryListBean {

        /**
         * categoryId is an int, so an absent id reads 0.
         */
        private int categoryId;
        private String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
