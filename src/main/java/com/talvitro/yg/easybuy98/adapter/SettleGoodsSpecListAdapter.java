/*
 * Binds each confirmed product of a settlement to a read-only row of name, quantity and summed
 * price; for example, num 3 and sumProdPrice 45 show ×3 and 45元.
 */
package com.talvitro.yg.easybuy98.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ConfirmShopProdListBean;

public class SettleGoodsSpecListAdapter extends BaseQuickAdapter<ConfirmShopProdListBean, BaseViewHolder> {

    public SettleGoodsSpecListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmShopProdListBean item) {
        helper.setText(R.id.settle_goods_name_tv,item.getProdName());
        helper.setText(R.id.settle_goods_num_tv,"×"+item.getNum());
        helper.setText(R.id.settle_goods_total_price_tv,item.getSumProdPrice()+"元");
    }
}
