/*
 * Binds each shared product entry to a row: its picture, its name, its price with a ￥ prefix and
 * its introduction. Taps on tvXia, tvShang and tvXaingQing are registered with the base adapter,
 * so the screen's child-click listener receives them. The item's state decides whether the top bar
 * relTop shows and what tvXia reads.
 */
package com.talvitro.yg.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetDynamicShareLisBean;

public class GoodsListAdapter extends BaseQuickAdapter<GetDynamicShareLisBean.DynamicShareLisBean,
        BaseViewHolder> {
    int counter=0;

    public GoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDynamicShareLisBean.DynamicShareLisBean item) {
        helper.addOnClickListener(R.id.tvXia);
        helper.addOnClickListener(R.id.tvShang);
        helper.addOnClickListener(R.id.tvXaingQing);
        final TextView tvXia = helper.getView(R.id.tvXia);
        TextView tvShang=helper.getView(R.id.tvShang);
        ImageView ivGoods=helper.getView(R.id.ivGoods);
        Glide.with(mContext).load(item.getUrl()).into(ivGoods);
        helper.setText(R.id.tvTitle,item.getProductName());
        helper.setText(R.id.tvNum,"￥"+item.getProductPrice());
        helper.setText(R.id.tvInfo,item.getProductIntroduce());
        RelativeLayout relTop=helper.getView(R.id.relTop);
        // Any state other than "0" blanks tvXia and shows relTop. State "0" sets tvXia to 下架 and
        // hides relTop.
        if (!item.getState().equals("0")) {
            tvXia.setText("");
            relTop.setVisibility(View.VISIBLE);
        } else {
            tvXia.setText("下架");
            relTop.setVisibility(View.GONE);

        }




}}
