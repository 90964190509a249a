/*
 * Wraps one list of ShopProdNewListBean entries under shopProdList, held by reference and null
 * until setShopProdList is called.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class EasyBuyShopDetailProdListBeanBean {

    private List<ShopProdNewListBean> shopProdList;

    public List<ShopProdNewListBean> getShopProdList() {
        return shopProdList;
    }
    public void setShopProdList(List<ShopProdNewListBean> shopProdList) {
        this.shopProdList = shopProdList;
    }
}
