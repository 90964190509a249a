/*
 * Renders each label as a tab showing its type name. The tab whose layout position equals pos gets
 * the selected background and white text, and every other tab gets the unselected background and
 * purple text.
 */
package com.talvitro.yg.newui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.VideoLabelBean;

public class VideoLabelTabAdapter extends BaseQuickAdapter<VideoLabelBean.ListBean, BaseViewHolder> {


    /**
     * The selected position starts at 0, so the first tab is highlighted until setPos is called.
     * setPos triggers no redraw, so the caller has to refresh the list for the change to show.
     */
    private int pos;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public VideoLabelTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoLabelBean.ListBean bean) {
        // Holders are excluded from recycling, so each tab keeps its own view instead of sharing
        // one with another position.
        holder.setIsRecyclable(false);
        TextView tv = holder.getView(R.id.item_tv);
        tv.setText(bean.getTypeName());
        if (holder.getLayoutPosition() == pos) {
            tv.setBackgroundResource(R.drawable.easy_buy_home_cate_select_bg);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.easy_buy_home_cate_unselect_bg);
            tv.setTextColor(mContext.getResources().getColor(R.color.main_purple_color));
        }
    }
}
