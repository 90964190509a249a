package com.talvitro.yg.easybuy98.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * List of plain String items using the given row layout (a TextView that shows the item).
 */
public class GroupSendOrderListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GroupSendOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }
}
