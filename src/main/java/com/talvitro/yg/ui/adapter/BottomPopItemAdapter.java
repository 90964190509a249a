/*
 * Shows each video label's type name as the title text of a popup list row.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.VideoLabelBean;

public class BottomPopItemAdapter extends BaseQuickAdapter<VideoLabelBean.ListBean, BaseViewHolder> {

    public BottomPopItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoLabelBean.ListBean item) {
        helper.setText(R.id.pop_item_title_tv,item.getTypeName());
    }
}
