/*
 * Binds work experience entries to rows: the company, the position, a start-to-end time range and
 * the work description each fill one TextView.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetConsumerResumeInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkExpericenceAdapter extends BaseQuickAdapter<GetConsumerResumeInfoBean.WorkBean,BaseViewHolder> {
    public WorkExpericenceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetConsumerResumeInfoBean.WorkBean item) {
        helper.setText(R.id.name_tv,item.getCompanyname());
        helper.setText(R.id.major_tv,item.getOffice());
        // Start and end are shown as the item's raw strings joined by a long dash, with no date
        // formatting applied.
        helper.setText(R.id.work_time_tv,item.getStarttime()+"——"+item.getEndtime());
        helper.setText(R.id.brief_tv,item.getWorkcontent());
    }

    /**
     * Parses s as epoch milliseconds and formats it as year-month-day followed by a trailing
     * space; a non-numeric s throws NumberFormatException.
     */
    public String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
}
