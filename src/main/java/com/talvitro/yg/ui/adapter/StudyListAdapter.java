/*
 * Binds a worker's study entries to rows showing the school name and a period, with start and end
 * formatted as year.month from millisecond timestamps.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShowJobWorkerInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StudyListAdapter extends BaseQuickAdapter<ShowJobWorkerInfoBean.StudyListBean, BaseViewHolder> {
    public StudyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    int position = 0;

    @Override
    protected void convert(BaseViewHolder helper, ShowJobWorkerInfoBean.StudyListBean item) {
        helper.setText(R.id.tvName, item.getSchoolname());
        // One formatter per bind serves both ends and uses the default time zone, so both months
        // follow the device's zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM");
        helper.setText(R.id.tvTime, simpleDateFormat.format(new Date(item.getStarttime())) + "——" + simpleDateFormat.format(new Date(item.getEndtime())));
    }
}
