/*
 * Shows each job category's name as a single text row in a search dialog's list.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.RecuriDialogSearchList;

public class RecuriDialogSearchListAdapter extends BaseQuickAdapter<RecuriDialogSearchList.JobCategoryListBean, BaseViewHolder> {


    public RecuriDialogSearchListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecuriDialogSearchList.JobCategoryListBean item) {
        // Only the category name is bound. Clicks are left to listeners set on the adapter from
        // outside.
        helper.setText(R.id.item_tv, item.getJobCategoryName());
    }
}
