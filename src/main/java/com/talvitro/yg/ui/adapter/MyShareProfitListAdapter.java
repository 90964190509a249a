/*
 * Renders share-profit consumer rows: avatar, name, join time, a phone number that opens the
 * dialer, and the profit text. It also shows a red-package image and an overlay view chosen by the
 * sign count. Each bound holder is marked non-recyclable, so rows do not hand their views to other
 * items while scrolling.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShareProfitListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyShareProfitListAdapter extends BaseQuickAdapter<ShareProfitListBean.DataBean.ConsumerListBean, BaseViewHolder> {


    public MyShareProfitListAdapter(int layoutResId, @Nullable List<ShareProfitListBean.DataBean.ConsumerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProfitListBean.DataBean.ConsumerListBean item) {
        // A holder marked non-recyclable is kept out of RecyclerView's recycle pool, so scrolling
        // creates fresh holders instead of reusing this one.
        helper.setIsRecyclable(false); // 关闭此条目的复用
        CircleImageView headIv = helper.getView(R.id.user_head_iv);
        TextView nameTv = helper.getView(R.id.user_name_tv);
        TextView joinTimeTv = helper.getView(R.id.user_join_time_tv);
        ImageView redPackageIv = helper.getView(R.id.red_package_iv);
        TextView jinagliTv = helper.getView(R.id.jinagli_tv);

        TextView user_phone_tv = helper.getView(R.id.user_phone_tv);

        // Text and dial listener are set only when the number is non-empty; otherwise both are
        // cleared.
        if (!TextUtils.isEmpty(item.getCon_phone())){
            String s = item.getCon_phone();
            user_phone_tv.setText(s);
            // The lambda captures s, so each row dials its own number. ACTION_DIAL only fills in
            // the dialer; it does not place the call.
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

        View mengcengView = helper.getView(R.id.mengceng_v);
        int totalSignCount = item.getTotalSignCount();


        // The launcher icon is shown while the avatar loads and again if the load fails.
        Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)).into(headIv);

        nameTv.setText(item.getName());
        //创建一个时间对象
        Date date = new Date(item.getCTime());
        // Epoch milliseconds from getCTime are formatted as a 24-hour timestamp in the device time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        joinTimeTv.setText(simpleDateFormat.format(date));

        int signCount = item.getSignCount();
        jinagliTv.setText(item.getShareProfit());

        // A sign count of 0 shows the overlay and the zero image, and 1 or more hides the overlay
        // and shows the seven image. A negative count matches neither branch and leaves both views
        // unchanged.
        if (signCount == 0) {
            mengcengView.setVisibility(View.VISIBLE);
            redPackageIv.setImageResource(R.drawable.zero);
        } else if (signCount >= 1) {
            mengcengView.setVisibility(View.GONE);
            redPackageIv.setImageResource(R.drawable.seven);
        }

    }

}
