/*
 * Binds each video to a feed row: player, cover, play count, duration, con name and avatar, praise
 * count and icon, a shop button and a VIP badge. Taps on ivStart and jubao_video_iv go to the
 * adapter's item-child click listener, while play, avatar and shop taps are handled here. Play
 * forwards to the player and posts a browse record. The avatar opens
 * PersonInfomationForOtherActivity with the item's ids, and the shop button opens
 * EasyBuyShopDetailActivity. Every view touched is set from the current item on each bind, except
 * the badge for unknown levels.
 */
package com.talvitro.yg.newui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.newui.activity.PersonInfomationForOtherActivity;
import com.talvitro.yg.widget.JzvdStd;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShiPinAdapter extends BaseQuickAdapter<GetVideoListsBean.VideoListsBean, BaseViewHolder> {
    public ShiPinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVideoListsBean.VideoListsBean item) {
        JzvdStd shipin = helper.getView(R.id.videoplayer);
        // Unlike the other video rows, the player title here is the bare title, without the label.
        shipin.setUp(item.getVideolink() + "", item.getTitle());
        Glide.with(mContext).load(item.getVideocover() + "").into(shipin.thumbImageView);
        helper.setText(R.id.tvNum, item.getPlayCount() + "次观看");
        // Duration is whole seconds in a string, and a non-numeric value makes parseInt throw. 125
        // shows as "2:05".
        int du = Integer.parseInt(item.getDuration());
        helper.setText(R.id.tvTime, du / 60 + ":" + (du % 60 < 10 ? "0" : "") + du % 60 + "");
        helper.setText(R.id.tvName, item.getConName() + "");
        helper.setText(R.id.tvFenSi, item.getPraiseCount() + "已收藏");
        CircleImageView iv = helper.getView(R.id.civHead);
        Glide.with(mContext).load(item.getLittleHead() + "").into(iv);

        int praiseStatus = item.getPraiseStatus();
        helper.addOnClickListener(R.id.ivStart);
        helper.addOnClickListener(R.id.jubao_video_iv);

        // This listener replaces the player's own start handling. The click goes to the player
        // first, then a browse record with type 15 is posted, and its result is ignored. A
        // non-numeric conid throws from parseInt only after playback has been started.
        shipin.startButton.setOnClickListener(v -> {
            shipin.onClick(shipin.startButton);
            DataResposible.getInstance()
                    .saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest("",
                            SPUtils.getInstance().getInt("conid"),
                            Integer.parseInt(item.getConid()),
                            item.getVideoid(),
                            15))
                    .subscribe(new CommonSubscriber<NoDataBean>(mContext, false) {
                        @Override
                        protected void success(NoDataBean data) {

                        }

                        @Override
                        protected void failed(String msg) {

                        }
                    });
        });
        // The conid, video type and both shop ids are passed exactly as the item holds them. So
        // the shop ids travel as strings here, while the shop button below sends a parsed int.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getConid());
                intent.putExtra("tag", item.getVideoType());
                intent.putExtra("shopid",item.getBuyrenShopid());
                intent.putExtra("industryid",item.getWorkShopid());
                intent.setClass(mContext, PersonInfomationForOtherActivity.class);
                mContext.startActivity(intent);
            }
        });

        ImageView shopIv = helper.getView(R.id.shop_iv);
        // The shop button shows when at least one shop id is non-empty; TextUtils.isEmpty treats
        // null and "" the same. With both ids empty the button is hidden, but its listener is
        // still attached.
        if (TextUtils.isEmpty(item.getBuyrenShopid())&&TextUtils.isEmpty(item.getWorkShopid())){
            shopIv.setVisibility(View.GONE);
        }else{
            shopIv.setVisibility(View.VISIBLE);
        }
        // For example, a buyer id of "" and a work id of "42" send shopid 42. With both ids empty,
        // the intent carries no shopid at all.
        shopIv.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The buyer shop id wins when both are set; either goes as "shopid", the only id the
            // shop screen reads. The chosen id must be numeric.
            if (!TextUtils.isEmpty(item.getBuyrenShopid()))
                intent.putExtra("shopid",Integer.parseInt(item.getBuyrenShopid()));
            else if (!TextUtils.isEmpty(item.getWorkShopid()))
                intent.putExtra("shopid",Integer.parseInt(item.getWorkShopid()));
            intent.setClass(mContext, EasyBuyShopDetailActivity.class);
            mContext.startActivity(intent);
        });
        // praiseStatus 1 shows shipin_start1, and any other value shows shipin_start2.
        ImageView ivStart = helper.getView(R.id.ivStart);
        if (praiseStatus == 1) {
            ivStart.setImageResource(R.drawable.shipin_start1);
        } else {
            ivStart.setImageResource(R.drawable.shipin_start2);
        }

        ImageView vipLevelIv = helper.getView(R.id.vip_level_iv);
        // Level 0 hides the badge, and 1 to 5 show vip_level_1 to vip_level_5. Other levels fall
        // through and leave the badge as the recycled view had it.
        switch (item.getLevel()){
            case 0:
                vipLevelIv.setVisibility(View.GONE);
                break;
            case 1:
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(R.drawable.vip_level_1);
                break;
            case 2:
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(R.drawable.vip_level_2);
                break;
            case 3:
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(R.drawable.vip_level_3);
                break;
            case 4:
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(R.drawable.vip_level_4);
                break;
            case 5:
                vipLevelIv.setVisibility(View.VISIBLE);
                vipLevelIv.setImageResource(R.drawable.vip_level_5);
                break;
        }
    }
}
