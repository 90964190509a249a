/*
 * Lists a worker's past jobs. Each row shows the company name and the start and end times joined
 * by ——, so a start A and an end B read "A——B".
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShowJobWorkerInfoBean;

public class JobListAdapter extends BaseQuickAdapter<ShowJobWorkerInfoBean.WorkListBean, BaseViewHolder> {
    public JobListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowJobWorkerInfoBean.WorkListBean item) {
        helper.setText(R.id.tvName, item.getCompanyname());
        helper.setText(R.id.tvTime, item.getStarttime() + "——" + item.getEndtime());
    }
}
