/*
 * Binds a resume's study entries, showing school name, major and the study period. The period is
 * the start and end years joined by a long dash, and stampToDate turns each millisecond timestamp
 * into its year.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetConsumerResumeInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StudyExperienceAdapter extends BaseQuickAdapter<GetConsumerResumeInfoBean.StudyListBean, BaseViewHolder> {

    public StudyExperienceAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetConsumerResumeInfoBean.StudyListBean bean) {
        helper.setText(R.id.name_tv, bean.getSchoolname());
        helper.setText(R.id.major_tv, bean.getMajor());
        helper.setText(R.id.study_time_tv, stampToDate(bean.getStarttime()) + "——" + stampToDate(bean.getEndtime()));
    }

    /**
     * Uses a four-digit year pattern in the device's default time zone, so a timestamp near a new
     * year can show a different year in another zone.
     */
    public String stampToDate(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }
}
