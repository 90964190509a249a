/*
 * Binds home-page product cards: a rounded image, the name, a price with ¥, a struck-through
 * market price, the specs name, a star rating, a collect icon and a free-shipping badge. Taps on
 * the collect icon go to the screen's child-click listener. The icon only reflects iscollect at
 * bind time, so the row must be rebound after that value changes.
 */
package com.talvitro.yg.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MainProdListItemBean;

import java.math.BigDecimal;

/**
 * @desc 首页产品列表适配器
 */
public class MainProdAdapter extends BaseQuickAdapter<MainProdListItemBean, BaseViewHolder> {

    public MainProdAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainProdListItemBean item) {
        ImageView iv = holder.getView(R.id.item_iv);
        //圆角如下
        RequestOptions serviceOptions = new RequestOptions();
        // The corner radius is 15 pixels. pic_load_failed_icon is shown both while loading and
        // when loading fails.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).error(R.drawable.pic_load_failed_icon);
            Glide.with(mContext)
                    .load(item.getProdImg())
                    .apply(options
                            .placeholder(R.drawable.pic_load_failed_icon))
                    .into(iv);

        holder.setText(R.id.item_title_tv, item.getProdName());
        holder.setText(R.id.item_price_tv, "¥" + item.getSpecsPrice());
        TextView tv = holder.getView(R.id.item_orgin_price_tv);
        tv.setText(item.getMarketPrice());
        tv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
        //下面是规格描述
        holder.setText(R.id.item_spec_des_tv, item.getSpecsname());
        //下面是评分
        RatingBar rb = holder.getView(R.id.item_star_num_rb);
        // The score string is rounded half up to a whole number, so "3.5" shows 4 stars and "3.4"
        // shows 3. A null score shows 5 stars. A score that is not a number makes the BigDecimal
        // constructor throw NumberFormatException.
        if (item.getScore() != null) {
            BigDecimal bigDecimal = new BigDecimal(item.getScore());
            BigDecimal score1 = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP); // 取整，四舍五入

            rb.setRating(score1.floatValue());
        } else {
            rb.setRating(5f);
        }


        //下面是收藏状态
        ImageView iv_collect = holder.getView(R.id.item_collect_iv);
        // iscollect 0 shows the cancel-collect icon, and any other value shows the collected icon.
        // Likewise, the free-shipping badge shows only for Isfreeshipping 1.
        if (item.getIscollect() == 0) {
            iv_collect.setImageResource(R.drawable.main_cancel_collect_goods_icon);
        } else {
            iv_collect.setImageResource(R.drawable.main_collect_goods_icon);
        }
        holder.addOnClickListener(R.id.item_collect_iv);
        //包邮
        ImageView iv_free_delivery = holder.getView(R.id.is_free_delivery_iv);
        if (item.getIsfreeshipping()==1) {
            iv_free_delivery.setVisibility(View.VISIBLE);
        } else {
            iv_free_delivery.setVisibility(View.GONE);
        }
    }
}
