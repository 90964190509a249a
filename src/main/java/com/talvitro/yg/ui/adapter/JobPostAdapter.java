/*
 * Shows a resume's job posts, one row each, with the job name and the salary exactly as stored.
 * Unlike JobPostAdapter1, it adds no 元/月 unit and shows no selection mark.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetConsumerResumeInfoBean;

public class JobPostAdapter extends BaseQuickAdapter<GetConsumerResumeInfoBean.JobListBean, BaseViewHolder> {
    public JobPostAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetConsumerResumeInfoBean.JobListBean item) {
        int select = item.getSelect();

        helper.setText(R.id.job_post_name, item.getJobname());
        helper.setText(R.id.job_post_salary, item.getSalary());

    }


}
