/*
 * Renders a user's published transport entries. It toggles between a carry-range pair of views and
 * an end-address pair based on the entry's carrtypes value. It fills in the vehicle and place
 * texts, registers the card and delete views for child clicks, and formats the entry's millisecond
 * timestamp as the publish time.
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

public class DriverAdapter extends BaseQuickAdapter<MyPublishBean.PublishListBean, BaseViewHolder> {

    public DriverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.PublishListBean item) {

      TextView tvspotRange = helper.getView(R.id.send_item_spot_range);
      TextView tvspotRangeDistance = helper.getView(R.id.send_item_spot_range_distance);
      TextView tvend = helper.getView(R.id.send_item_end_tv);
      TextView tvendAddress = helper.getView(R.id.send_item_end_address);
      // Only the exact string "0" shows the range views and hides the end views; any other string
      // does the reverse. A null value throws NullPointerException on equals.
      String carryScope=item.getCarrtypes();
      if(carryScope.equals("0")){
        tvspotRange.setVisibility(View.VISIBLE);
        tvspotRangeDistance.setVisibility(View.VISIBLE);
        tvend.setVisibility(View.GONE);
        tvendAddress.setVisibility(View.GONE);

      }else {
        tvend.setVisibility(View.VISIBLE);
        tvendAddress.setVisibility(View.VISIBLE);
        tvspotRange.setVisibility(View.GONE);
        tvspotRangeDistance.setVisibility(View.GONE);
      }
        // The range distance text is written on every bind, even when its view is hidden, so
        // toggling visibility later shows current data.
        tvspotRangeDistance.setText(item.getCarryscope());

        helper.setText(R.id.send_item_car_name,item.getCarrtype());
        helper.setText(R.id.send_item_start_address,item.getStartplace());
        helper.setText(R.id.send_item_end_address,item.getEndplace());
        // Taps on the card and on the delete button both arrive at the item-child click listener,
        // which can tell them apart by view id.
        helper.addOnClickListener(R.id.item_cardview);
        helper.addOnClickListener(R.id.btnDel);


        // getTime must hold a whole number of epoch milliseconds, or parseLong throws
        // NumberFormatException. For example, "60000" formats as 1970-01-01 00:01 on a device set
        // to UTC.
        long millisecond = Long.parseLong(item.getTime());
        // A new formatter is made on each bind; it uses the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        helper.setText(R.id.publish_time_tv, "发布于" + format.format(new Date(millisecond)));
    }
}
