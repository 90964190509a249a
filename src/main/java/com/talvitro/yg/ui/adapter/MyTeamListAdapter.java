/*
 * Fills team-member rows through the project's BaseRecyclerView, whose convert receives the
 * holder, the item and its position. Views are looked up by id on each bind. The row then gets a
 * tappable phone number that opens the dialer, a rounded avatar with a launcher-icon fallback, the
 * name, and a formatted join time.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.base.rv.BaseRecyclerView;
import com.talvitro.yg.base.rv.ViewHolder;
import com.talvitro.yg.model.response.MyTeamResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyTeamListAdapter extends BaseRecyclerView<MyTeamResponse.DataBean.ListBean> {
    public MyTeamListAdapter(Context context, List<MyTeamResponse.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MyTeamResponse.DataBean.ListBean dataBean, int position) {
        ImageView headIv = holder.getViewById(R.id.user_head_iv);
        TextView nameTv = holder.getViewById(R.id.user_name_tv);
        TextView joinTimeTv = holder.getViewById(R.id.user_join_time_tv);
        TextView user_phone_tv = holder.getViewById(R.id.user_phone_tv);

        // Text and dial listener are set only for a non-empty phone number. An empty or null
        // number clears the text and the listener.
        if (!TextUtils.isEmpty(dataBean.getCon_phone())){
            String s = dataBean.getCon_phone();
            user_phone_tv.setText(s);
            // Capturing s ties the dial action to this item's number. ACTION_DIAL opens the dialer
            // pre-filled and does not start the call.
            user_phone_tv.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + s);
                intent.setData(data);
                mContext.startActivity(intent);
            });
        } else {
            user_phone_tv.setText("");
            user_phone_tv.setOnClickListener(null);
        }


        // The options chain rounds the avatar's corners with a 10-pixel radius. The launcher icon
        // shows while loading and if the load fails.
        Glide.with(mContext).load(dataBean.getImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher)).into(headIv);
        nameTv.setText(dataBean.getName());
        //创建一个时间对象
        Date date = new Date(dataBean.getCTime());
        // getCTime is read as epoch milliseconds and printed as yyyy-MM-dd HH:mm:ss in the default
        // time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        joinTimeTv.setText(simpleDateFormat.format(date));

    }
}
