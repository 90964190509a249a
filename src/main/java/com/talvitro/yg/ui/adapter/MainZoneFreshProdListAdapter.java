/*
 * Binds zone product cards: name, category, description, price with ¥, a 备用金可用 line built from the
 * discount, and a struck-through market price with ¥. Glide loads the product image with rounded
 * corners.
 */
package com.talvitro.yg.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetZoneFreshProdListItemBean;

public class MainZoneFreshProdListAdapter extends BaseQuickAdapter<GetZoneFreshProdListItemBean, BaseViewHolder> {

    public MainZoneFreshProdListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetZoneFreshProdListItemBean item) {
        helper.setText(R.id.item_name_tv, item.getProduct_name());
        helper.setText(R.id.item_cate_name_tv, item.getCategory());
        helper.setText(R.id.item_describe_tv, item.getProdDesc());
        helper.setText(R.id.item_price_tv, "¥" + item.getSpecsPrice());
        helper.setText(R.id.item_bei_tv, "备用金可用"+item.getDiscount());

        TextView tv_orgin_price = helper.getView(R.id.item_orgin_price_tv);
        helper.setText(R.id.item_orgin_price_tv, "¥" + item.getMarketPrice());
        // The strike-through flag is ORed into the paint's existing flags, so anti-aliasing and
        // any other flags already set stay on.
        tv_orgin_price.getPaint().setFlags(tv_orgin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中划线

        ImageView imageView = helper.getView(R.id.item_iv);
        // Corners are rounded to 20 pixels. pic_load_failed_icon fills the view both during
        // loading and after a failed load.
        Glide.with(mContext).load(item.getProdImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))
                        .override(0, 0)
                        .error(R.drawable.pic_load_failed_icon)
                        .placeholder(R.drawable.pic_load_failed_icon))
                .into(imageView);
    }
}
