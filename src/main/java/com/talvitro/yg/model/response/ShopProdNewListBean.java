package com.talvitro.yg.model.response;

import java.util.List;

/**
 * A product row of a shop's goods list: the search-result row plus the category it sits in,
 * the cart choose id and the list of picture URLs.
 */
public class ShopProdNewListBean extends ShopDetailSearchListResponse.ShopProdListBean {

    private int categoryId;
    private String categoryName;
    private int chooseid;
    private List<String> prodImgs;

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

    public int getChooseid() {
        return chooseid;
    }

    public void setChooseid(int chooseid) {
        this.chooseid = chooseid;
    }

    public List<String> getProdImgs() {
        return prodImgs;
    }

    public void setProdImgs(List<String> prodImgs) {
        this.prodImgs = prodImgs;
    }
}
