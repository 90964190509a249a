/*
 * Binds job posts for a selection dialog. Each row shows a mark whose background follows the
 * item's select flag, the job name and a salary text. Taps on cbJob are forwarded to the screen's
 * child-click listener, so the screen decides what a tap does. getData exposes the backing list,
 * so the caller can read each item and its flag.
 */
package com.talvitro.yg.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetJobListBean;

import java.util.List;

public class JobDialogAdapter extends BaseQuickAdapter<GetJobListBean.JobListBean, BaseViewHolder> {
    public JobDialogAdapter(int layoutResId) {
        super(layoutResId);
    }


    public JobDialogAdapter(int layoutResId, @Nullable List<GetJobListBean.JobListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Returns the base adapter's own list, declared non-null for callers.
     */
    @NonNull
    @Override
    public List<GetJobListBean.JobListBean> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetJobListBean.JobListBean item) {
        int select = item.getSelect();
        TextView tvCbJob = helper.getView(R.id.cbJob);
        helper.addOnClickListener(R.id.cbJob);

        // Only select == 1 gets the buy_pay_method_select background. A value of 0, or any other
        // value, shows icon_weixuanzhong.
        if (select == 1) {
            tvCbJob.setBackgroundResource(R.drawable.buy_pay_method_select);
        } else {
            tvCbJob.setBackgroundResource(R.drawable.icon_weixuanzhong);
        }
        helper.setText(R.id.job_post_name, item.getJobname());
        // A salary that already contains 元 is shown as it is. Otherwise 元/月 is added, so "5000"
        // becomes "5000元/月". An empty or null salary clears the text.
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
