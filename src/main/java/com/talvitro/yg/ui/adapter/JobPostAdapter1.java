/*
 * Binds a resume's job posts for selection. Each row shows a mark whose background follows the
 * item's select flag, the job name and a salary with its unit added when needed. Taps on cbJob
 * reach the screen's child-click listener. getData returns the backing list, so the screen can
 * read the items and their flags.
 */
package com.talvitro.yg.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetConsumerResumeInfoBean;

import java.util.List;

public class JobPostAdapter1 extends BaseQuickAdapter<GetConsumerResumeInfoBean.JobListBean, BaseViewHolder> {
    public JobPostAdapter1(int layoutResId) {
        super(layoutResId);
    }


    @NonNull
    @Override
    public List<GetConsumerResumeInfoBean.JobListBean> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetConsumerResumeInfoBean.JobListBean item) {
        int select = item.getSelect();
        TextView tvCbJob = helper.getView(R.id.cbJob);
        helper.addOnClickListener(R.id.cbJob);

        // Only select == 1 gets the selected background. Every other value, including 0, gets
        // icon_weixuanzhong.
        if (select == 1) {
            tvCbJob.setBackgroundResource(R.drawable.buy_pay_method_select);
        } else {
            tvCbJob.setBackgroundResource(R.drawable.icon_weixuanzhong);
        }
        helper.setText(R.id.job_post_name, item.getJobname());
        // A salary without 元 gets 元/月 added, so "3000" becomes "3000元/月". An empty or null salary
        // clears the salary text.
        if (!TextUtils.isEmpty(item.getSalary())) {
            if (item.getSalary().contains("元")) {
                helper.setText(R.id.job_post_salary, item.getSalary());
            } else {
                helper.setText(R.id.job_post_salary, item.getSalary() + "元/月");
            }
        } else {
            helper.setText(R.id.job_post_salary, "");
        }

    }


}
