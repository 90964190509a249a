/*
 * Binds browse-history entries for other users: name, address, sex, age followed by 岁, the browse
 * time, an avatar and an invite status. Taps on btnDel and linInfo go to the base adapter's
 * child-click listener. stampToDate turns the millisecond timestamp into text.
 */
package com.talvitro.yg.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.ShowConsumerBrowRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiShiAdapter extends BaseQuickAdapter<ShowConsumerBrowRecordBean.BrowListBean, BaseViewHolder> {

    public LiShiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowConsumerBrowRecordBean.BrowListBean item) {
        TextView tvYaoQing = helper.getView(R.id.tvYaoQing);
        int isInvite = item.getIsInvite();
        // tvYaoQing is hidden on every bind, so a recycled row never keeps it visible.
        tvYaoQing.setVisibility(View.GONE);
        // isInvite values 0, 1 and 2 set tvType to 已邀请, 同意 and 拒绝. Any other value leaves tvType
        // with whatever text the recycled row already had.
        if (isInvite == 1) {
            helper.setText(R.id.tvType, "同意");
        }
        if (isInvite == 0) {
            helper.setText(R.id.tvType, "已邀请");
        }
        if (isInvite == 2) {
            helper.setText(R.id.tvType, "拒绝");
        }
        helper.addOnClickListener(R.id.btnDel);
        helper.addOnClickListener(R.id.linInfo);
        helper.setText(R.id.tvName, "" + item.getConName());
        helper.setText(R.id.tvAddress, "" + item.getAddress());
        helper.setText(R.id.tvSex, "" + item.getConSex());
        helper.setText(R.id.tvAge, item.getConAge() + "岁");
        helper.setText(R.id.tvTime, "" + stampToDate(item.getTime()));

        ImageView ivHead = helper.getView(R.id.civHead);
        Glide.with(mContext).load(item.getLittleHead()).into(ivHead);
    }

    public String stampToDate(long s) {
        String res;
        // The input is milliseconds since the epoch. It is printed in the device's default time
        // zone down to the minute, and seconds are dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }


}
