/*
 * Binds goods search results. Each row shows the product image loaded with Glide, the name, the
 * description, the price and the distance.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.SpeechSearchGoodsListBean;

public class SearchGoodItemAdapter extends BaseQuickAdapter<SpeechSearchGoodsListBean, BaseViewHolder> {


    public SearchGoodItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeechSearchGoodsListBean item) {
        ImageView imageView = helper.getView(R.id.item_goods_iv);

        Glide.with(mContext).load(item.getProductImg()).into(imageView);
        helper.setText(R.id.item_title,item.getNamess());
        helper.setText(R.id.item_subtitle,  item.getContent());

        // Price and distance are converted with String.valueOf and no unit or rounding, so they
        // appear as the raw value.
        helper.setText(R.id.item_price, String.valueOf(item.getPrice()));
        helper.setText(R.id.item_distance,String.valueOf(item.getDistance()) );
    }
}
