/*
 * Binds the user's own job postings to rows, filling the job name, experience, posting time, age,
 * part-time flag, salary and head count. It registers the delete button and the info area as
 * child-click targets, so the host gets taps through BaseQuickAdapter's child-click listener and
 * can tell a delete from an open.
 */
package com.talvitro.yg.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MyPublishBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于 “我发布的”
 */
public class ZhsoPinListAdapter extends BaseQuickAdapter<MyPublishBean.PublishListBean,BaseViewHolder> {

    public ZhsoPinListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.PublishListBean item) {
        helper.addOnClickListener(R.id.btnDel);
        helper.addOnClickListener(R.id.linInfo);
        helper.setText(R.id.tvName,""+item.getJobname());
        helper.setText(R.id.tvjingYan,""+item.getExperience());
        // The time is epoch milliseconds held as a string; when it is empty the time view is
        // cleared.
        if (!TextUtils.isEmpty(item.getTime())){
            helper.setText(R.id.tvTime,""+getDateToString(Long.parseLong(""+item.getTime()),"yyyy-MM-dd HH:mm"));
        }else{
            helper.setText(R.id.tvTime,"");
        }
        helper.setText(R.id.tvAge,""+item.getJobage());

        // An ispartjob of "0" shows 是 and any other value shows 否; the value must not be null
        // because equals is called on it.
        if (item.getIspartjob().equals("0")){
            helper.setText(R.id.tvjianZhi,"是");
        }else
        {
            helper.setText(R.id.tvjianZhi,"否");
        }
        helper.setText(R.id.tvDaiYu,""+item.getSalary());
        // An empty or null head count shows 不限 in place of a number.
        if (TextUtils.isEmpty(item.getNumber())){
            helper.setText(R.id.tvRenShu,"不限");
        }else {
            helper.setText(R.id.tvRenShu,""+item.getNumber());
        }

    }
    /**
     * Formats epoch milliseconds with the given pattern in the device's default time zone.
     */
    public String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }
}
