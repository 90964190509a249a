/*
 * Lists job categories by name only, writing each CategoryName into item_label_tv. Unlike
 * JobCateListAdapter, it keeps no selected row and changes no colours.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.CateJobListBean;

/**
 * @desc 招聘详细分类adapter
 */

public class JobCateListChildAdapter extends BaseQuickAdapter<CateJobListBean.ListBean, BaseViewHolder> {

    public JobCateListChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateJobListBean.ListBean item) {
        helper.setText(R.id.item_label_tv, item.getCategoryName());
    }
}
