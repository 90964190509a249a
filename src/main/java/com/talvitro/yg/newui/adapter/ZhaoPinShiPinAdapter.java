/*
 * Binds each video to a row with a player, cover, play count, duration, con name, avatar, praise
 * count and praise icon. Taps on ivStart and jubao_video_iv go to the adapter's item-child click
 * listener, and an avatar tap opens PersonInfomationForOtherActivity. Unlike ShiPinAdapter, it
 * sets no start-button handler, so playing sends no browse record. It also has no shop button or
 * VIP badge.
 */
package com.talvitro.yg.newui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.newui.activity.PersonInfomationForOtherActivity;
import com.talvitro.yg.widget.JzvdStd;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZhaoPinShiPinAdapter extends BaseQuickAdapter<GetVideoListsBean.VideoListsBean, BaseViewHolder> {
    public ZhaoPinShiPinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVideoListsBean.VideoListsBean item) {
        JzvdStd shipin = helper.getView(R.id.videoplayer);
        shipin.setUp(item.getVideolink() + "", item.getTitle());
        Glide.with(mContext).load(item.getVideocover() + "").into(shipin.thumbImageView);


        helper.setText(R.id.tvNum, item.getPlayCount() + "次观看");
        // Duration is whole seconds in a string, and a non-numeric value makes parseInt throw. It
        // is zero-padded, so 65 becomes "1:05".
        int du = Integer.parseInt(item.getDuration());
        helper.setText(R.id.tvTime, du / 60 + ":" + (du % 60 < 10 ? "0" : "") + du % 60 + "");
        helper.setText(R.id.tvName, item.getConName() + "");
        helper.setText(R.id.tvFenSi, item.getPraiseCount() + "已收藏");
        CircleImageView iv = helper.getView(R.id.civHead);
        Glide.with(mContext).load(item.getLittleHead() + "").into(iv);

        int praiseStatus = item.getPraiseStatus();

        helper.addOnClickListener(R.id.ivStart);
        helper.addOnClickListener(R.id.jubao_video_iv);

        // The avatar tap passes the item's conid and both shop ids as strings, with no parsing.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getConid());
                // The tag extra is always 0 here, whereas ShiPinAdapter passes the item's video
                // type.
                intent.putExtra("tag", 0);
                intent.putExtra("shopid", item.getBuyrenShopid());
                intent.putExtra("industryid", item.getWorkShopid());
                intent.setClass(mContext, PersonInfomationForOtherActivity.class);
                mContext.startActivity(intent);
            }
        });

        // praiseStatus 1 shows shipin_start1, and any other value, 0 included, shows
        // shipin_start2.
        ImageView ivStart = helper.getView(R.id.ivStart);
        if (praiseStatus == 1) {
            ivStart.setImageResource(R.drawable.shipin_start1);
        } else {
            ivStart.setImageResource(R.drawable.shipin_start2);
        }
    }
}
