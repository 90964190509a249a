/*
 * Binds each shop search result to a row that shows only its shop name; this adapter sets no other
 * field or listener.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopSearchBean;

public class ShopSearchListAdapter extends BaseQuickAdapter<ShopSearchBean.ShopListBean, BaseViewHolder> {

    public ShopSearchListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSearchBean.ShopListBean bean) {
        helper.setText(R.id.shop_search_item_tv,bean.getShopname());
    }
}
