/*
 * Binds job-seeking posts. Delete and info taps are registered as child clicks, and each row shows
 * the job name, experience, a formatted time and a yes/no part-time flag.
 */
package com.talvitro.yg.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MyPublishBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QiuZhiListAdapter extends BaseQuickAdapter<MyPublishBean.PublishListBean, BaseViewHolder> {

    public QiuZhiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.PublishListBean item) {
        helper.addOnClickListener(R.id.btnDel);
        helper.addOnClickListener(R.id.linInfo);
        helper.setText(R.id.tvName,""+item.getJobname());
        // Prefixing with "" prints a null job name or experience as "null" rather than throwing.
        helper.setText(R.id.tvjingYan,""+item.getExperience());
        // An empty time clears tvTime. Otherwise it must be numeric epoch milliseconds, or
        // parseLong throws.
        if(!TextUtils.isEmpty(item.getTime())){
            helper.setText(R.id.tvTime,""+getDateToString(Long.parseLong(""+item.getTime()),"yyyy-MM-dd HH:mm"));
        }else{
            helper.setText(R.id.tvTime,"");
        }
        // Only "0" shows 是; any other value shows 否. A null flag throws NullPointerException
        // because equals is called on it.
        if(item.getIspartjob().equals("0")){
            helper.setText(R.id.tvjianZhi,"是");
        }else{
            helper.setText(R.id.tvjianZhi,"否");
        }


    }
    /**
     * Turns epoch milliseconds into text with the given pattern and default time zone; "yyyy-MM-dd
     * HH:mm" gives minute precision.
     */
    public String getDateToString(long time,String ms) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(ms);
        return sf.format(d);
    }
}
