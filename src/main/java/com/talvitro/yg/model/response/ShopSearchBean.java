/*
 * Wraps a shop search result as a list of rows, and each row holds only a shop's numeric id and
 * its name.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST shop/searchShopList.htm.
 */
public class ShopSearchBean {

    /**
     * Null until setShopList is called, and getShopList returns that same list object rather than
     * a copy.
     */
    private List<ShopListBean> shopList;

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * One search hit. The id is an int that reads 0 if never set, and the name is kept as given.
     */
    public static class ShopListBean {

        private int shopid;
        private String shopname;

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
    }
}
