/*
 * Binds each activity product entry into a list row. The name, activity price and market price go
 * into text views. Glide loads the product image asynchronously and shows a failure drawable if
 * the load fails.
 */
package com.talvitro.yg.easybuy98.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ActivityListResponse;

public class ActivityListAdapter extends BaseQuickAdapter<ActivityListResponse.ActProdListBean, BaseViewHolder> {


    public ActivityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListResponse.ActProdListBean item) {
        helper.setText(R.id.item_title_tv,item.getProdName());
        helper.setText(R.id.item_activity_price_tv,item.getProdPrice());
        helper.setText(R.id.item_activity_origin_price_tv,item.getMarketPrice());
        ImageView iv=helper.getView(R.id.item_iv);
        // No placeholder is set, so only the error drawable covers a failed load.
        Glide.with(mContext).load(item.getProdImg())
                .apply(new RequestOptions()
                        .error(R.drawable.pic_load_failed_icon))
                .into(iv);

    }
}
