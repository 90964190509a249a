/*
 * Binds each MationListBean.ListBean to a list row. Title, creation time and read count go into
 * text views, and the cover URL is loaded into the cover image by Glide.
 */
package com.talvitro.yg.newui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MationListBean;

public class InfoAdapter extends BaseQuickAdapter<MationListBean.ListBean, BaseViewHolder> {
    public InfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MationListBean.ListBean item) {
        // Appending "" turns any value into text, so a null field shows as "null" instead of
        // reaching setText as null. A numeric read count is also set as a string this way.
        helper.setText(R.id.info_title_tv, item.getTitle() + "");
        helper.setText(R.id.info_createtime_tv, item.getCreatime() + "");
        helper.setText(R.id.info_eye_tv, item.getReadCount() + "");
        ImageView cover = helper.getView(R.id.info_cover_iv);
        Glide.with(mContext).load(item.getCover() + "").into(cover);
    }
}
