/*
 * Binds each collected shop to a list row showing its name, address, a star rating and the shop
 * image. If the image fails to load, the failure drawable is shown instead. Taps on the delete
 * icon are registered as child clicks, so the host's child-click listener receives them with the
 * row's position.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.CollectShopListResponse;

public class MyCollectListAdapter extends BaseQuickAdapter<CollectShopListResponse.CollectListBean, BaseViewHolder> {


    public MyCollectListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder holder, CollectShopListResponse.CollectListBean collectListBean) {
        holder.setText(R.id.item_name_tv, collectListBean.getShopname());
        ImageView iv = holder.getView(R.id.item_iv);
        Glide.with(mContext).load(collectListBean.getShopImg())
                .apply(new RequestOptions().error(R.drawable.pic_load_failed_icon))
                .into(iv);
        RatingBar rating = holder.getView(R.id.item_evalute_star_num_rb);
        // The level is passed to the RatingBar as is, so its scale has to match the bar's star
        // count; for example, level 4 fills four stars.
        rating.setRating(collectListBean.getLevel());
        holder.setText(R.id.item_address_tv, collectListBean.getAddress());
        holder.addOnClickListener(R.id.item_delete_iv);
    }
}
