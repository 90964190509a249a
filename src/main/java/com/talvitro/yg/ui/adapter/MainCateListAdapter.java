/*
 * Shows the home page's top-level categories. Each cell has its name and an icon that Glide loads
 * from the item's link.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MainHomeCateListItemBean;

/**
 * @desc 首页一级分类列表adapter
 */
public class MainCateListAdapter extends BaseQuickAdapter<MainHomeCateListItemBean, BaseViewHolder> {

    public MainCateListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainHomeCateListItemBean item) {
        helper.setText(R.id.item_tv, item.getMoName());
        ImageView view = helper.getView(R.id.item_iv);
        // pic_load_failed_icon serves both as the placeholder while loading and as the image after
        // a failed load, so a missing or bad link still fills the cell.
        Glide.with(mContext).load(item.getMoLink())
                .apply(new RequestOptions().placeholder(R.drawable.pic_load_failed_icon).error(R.drawable.pic_load_failed_icon))

                .into(view);
    }
}
