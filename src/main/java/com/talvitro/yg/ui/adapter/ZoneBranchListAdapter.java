/*
 * Binds each zone branch item to a row by showing its name in item_tv; the caller supplies the row
 * layout and the initial data.
 */
package com.talvitro.yg.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ZoneBranchListItemBean;

import java.util.List;

public class ZoneBranchListAdapter extends BaseQuickAdapter<ZoneBranchListItemBean, BaseViewHolder> {

    public ZoneBranchListAdapter(int layoutResId, @Nullable List<ZoneBranchListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneBranchListItemBean item) {
        helper.setText(R.id.item_tv,item.getCgName());
    }
}
