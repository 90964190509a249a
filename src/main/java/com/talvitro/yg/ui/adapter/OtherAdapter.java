/*
 * Binds the user's published posts. Taps on the delete button and the info area are registered as
 * child clicks for the host to handle. Each row shows the post content and a formatted time.
 */
package com.talvitro.yg.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MyPublishBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OtherAdapter extends BaseQuickAdapter<MyPublishBean.PublishListBean, BaseViewHolder> {


    public OtherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.PublishListBean item) {
        // Registered child ids send their taps to the adapter's child-click listener, so the
        // screen that owns the adapter decides what delete and open do.
        helper.addOnClickListener(R.id.btnDel);
        helper.addOnClickListener(R.id.linInfo);
        // Concatenating with "" turns a null content into the text "null" rather than throwing.
        helper.setText(R.id.tvName,""+item.getContent());
        // An empty time clears tvTime. A non-numeric time makes parseLong throw.
        if(!TextUtils.isEmpty(item.getTime())){
            helper.setText(R.id.tvTime,""+getDateToString(Long.parseLong(""+item.getTime()),"yyyy-MM-dd HH:mm"));
        }else{
            helper.setText(R.id.tvTime,"");
        }


    }
    /**
     * Formats epoch milliseconds with the given pattern in the default time zone. With "yyyy-MM-dd
     * HH:mm" the seconds are dropped.
     */
    public String getDateToString(long time,String ms) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(ms);
        return sf.format(d);
    }
}
