/*
 * Shows one image per row, loading each item's image URL with Glide into the row's image view.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShowJobWorkInfoImageBean;

public class ShowJobWorkInfoImageListAdapter extends BaseQuickAdapter<ShowJobWorkInfoImageBean, BaseViewHolder> {

    public ShowJobWorkInfoImageListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShowJobWorkInfoImageBean item) {
        ImageView iv = helper.getView(R.id.item_iv);
        // When a load fails, Glide puts the failed-picture drawable in the view, so the row shows
        // that placeholder instead of nothing.
        RequestOptions options = new RequestOptions().error(R.drawable.pic_load_failed_icon);

            Glide.with(mContext).load(item.getImgUrl()).apply(options).into(iv);

    }
}
