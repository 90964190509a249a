/*
 * Renders consumer records, with the list supplied through the constructor. For each row the base
 * adapter calls convert, which sets the name and a join time formatted from epoch milliseconds. It
 * also makes the phone number open the dialer when tapped and loads a rounded avatar with Glide.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.SpreadConsumerBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyConsumerListAdapter extends BaseQuickAdapter<SpreadConsumerBean.DataBean.ConsumerListBean, BaseViewHolder> {


    public MyConsumerListAdapter(int layoutResId, @Nullable List<SpreadConsumerBean.DataBean.ConsumerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadConsumerBean.DataBean.ConsumerListBean item) {
        ImageView headIv = helper.getView(R.id.user_head_iv);
        helper.setText(R.id.user_name_tv, item.getName());

        //创建一个时间对象
        Date date = new Date(item.getCTime());
        // The pattern uses HH for a 24-hour clock, formatted in the device's default time zone.
        // For example, a getCTime of 0 shows as 1970-01-01 00:00:00 only on a UTC device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.user_join_time_tv,simpleDateFormat.format(date));

        TextView user_phone_tv = helper.getView(R.id.user_phone_tv);

        // Phone text and the dial listener are set only for a non-empty number. A null or empty
        // number clears the text and the listener.
        if (!TextUtils.isEmpty(item.getCon_phone())){
            String s = item.getCon_phone();
            user_phone_tv.setText(s);
            // The lambda captures s, the number read for this item. A tap therefore dials the
            // number bound last to this view, not a later item's value.
            user_phone_tv.setOnClickListener(v -> {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed here.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + s);
                intent.setData(data);
                mContext.startActivity(intent);
            });
        } else {
            user_phone_tv.setText("");
            user_phone_tv.setOnClickListener(null);
        }


        // RoundedCorners(10) rounds the loaded bitmap's corners with a 10-pixel radius before it
        // reaches the avatar view.
        Glide.with(mContext).load(item.getImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(headIv);
    }
}
