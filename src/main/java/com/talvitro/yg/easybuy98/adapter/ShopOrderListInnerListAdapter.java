/*
 * Binds each product of a shop order to a row of image, name, specs text and quantity, with the
 * failure drawable as placeholder and error image. ShopOrderListAdapter creates one per order row
 * and gives it either the first product or all of them.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShopOrderListResponse;

public class ShopOrderListInnerListAdapter extends BaseQuickAdapter<ShopOrderListResponse.ListBean.SpecsListBean, BaseViewHolder> {

    public ShopOrderListInnerListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderListResponse.ListBean.SpecsListBean item) {
        ImageView iv=helper.getView(R.id.item_iv);
        Glide.with(mContext).load(item.getProdImg())
                .apply(new RequestOptions().error(R.drawable.pic_load_failed_icon).placeholder(R.drawable.pic_load_failed_icon))
                .into(iv);
        helper.setText(R.id.item_name_tv, item.getProductName());
        helper.setText(R.id.item_spec_tv, item.getSpecs());
        helper.setText(R.id.item_num_tv, item.getNum());
    }
}
