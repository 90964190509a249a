/*
 * Binds one published transport entry to a list row. It picks which location views to show from
 * the carriage type, then fills the car name, start place, end place and publish time. It also
 * registers child clicks for the card and its delete button.
 */
package com.talvitro.yg.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MyPublishBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SendAdapter extends BaseQuickAdapter<MyPublishBean.PublishListBean, BaseViewHolder> {

    public SendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.PublishListBean bean) {
        TextView spotRange = helper.getView(R.id.send_item_spot_range);
        TextView spotRangeDistance = helper.getView(R.id.send_item_spot_range_distance);
        TextView endTv = helper.getView(R.id.send_item_end_tv);
        TextView endAddressTv = helper.getView(R.id.send_item_end_address);
        //如果选择的是范围就隐藏定点
        if (bean.getCarrtypes().equals("0")) {
            spotRange.setVisibility(View.VISIBLE);
            spotRangeDistance.setVisibility(View.VISIBLE);
            endTv.setVisibility(View.GONE);
            endAddressTv.setVisibility(View.GONE);
        } else {
            endTv.setVisibility(View.VISIBLE);
            endAddressTv.setVisibility(View.VISIBLE);
            spotRange.setVisibility(View.GONE);
            spotRangeDistance.setVisibility(View.GONE);
        }
        helper.setText(R.id.send_item_car_name,bean.getCarname());
        helper.setText(R.id.send_item_start_address,bean.getStartplace());
        helper.setText(R.id.send_item_end_address,bean.getEndplace());
        // Taps on these views go to the adapter's item-child click listener, which tells the card
        // and the delete button apart by view id.
        helper.addOnClickListener(R.id.item_cardview);
        helper.addOnClickListener(R.id.btnDel);
        // time must hold epoch milliseconds as decimal digits, and it is shown in the device's
        // default time zone.
        helper.setText(R.id.publish_time_tv,"发布于"+ new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(bean.getTime()))));
    }
}
