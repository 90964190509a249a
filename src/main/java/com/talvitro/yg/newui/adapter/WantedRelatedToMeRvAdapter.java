/*
 * Fills a row for each JobWantedRelatedTomeBean.RelatedTomeListBean. The row shows job name, con
 * name, salary, distance in km, browse and contact counts, an activity label, a rounded Glide
 * image from getConImg and a VIP badge chosen by level. It uses the same view ids as
 * MoudlePopRvAdapter but shows no sex label, and it appends "KM" to the distance. convert sets
 * each view from the current item only, so views whose code matches no case keep what a recycled
 * row left.
 */
package com.talvitro.yg.newui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.JobWantedRelatedTomeBean;

public class WantedRelatedToMeRvAdapter extends BaseQuickAdapter<JobWantedRelatedTomeBean.RelatedTomeListBean, BaseViewHolder> {
    public WantedRelatedToMeRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobWantedRelatedTomeBean.RelatedTomeListBean item) {
        helper.setText(R.id.pop_item_title, item.getJobname());
        helper.setText(R.id.pop_item_subtitle, item.getConName());
        helper.setText(R.id.pop_item_money, item.getSalary());
        // The distance gets a KM suffix, so a value of 3.5 shows as "3.5KM".
        helper.setText(R.id.pop_item_distance, item.getDistance() + "KM");
        helper.setText(R.id.pop_item_brown_tv, "浏览:" + item.getBrowerCount() + "次");
        helper.setText(R.id.pop_item_contact_tv, "联系:" + item.getContactCount() + "次");

        // Codes 0 to 4 run from offline through inactive to active this month, this week and
        // today. Any other code leaves the text a recycled row had.
        switch (item.getActiveLevel()) {
            case 0:
                helper.setText(R.id.pop_item_active_tv, "离线状态");
                break;
            case 1:
                helper.setText(R.id.pop_item_active_tv, "不活跃");
                break;
            case 2:
                helper.setText(R.id.pop_item_active_tv, "本月活跃");
                break;
            case 3:
                helper.setText(R.id.pop_item_active_tv, "本周活跃");
                break;
            case 4:
                helper.setText(R.id.pop_item_active_tv, "本日活跃");
                break;
        }

        ImageView iv = helper.getView(R.id.pop_item_iv);
        // The image gets 20-pixel rounded corners. The launcher icon stands in while loading and
        // after a failed load.
        Glide.with(mContext)
                .load(item.getConImg())
                .apply(RequestOptions
                        .bitmapTransform(new RoundedCorners(20))
                        .override(0, 0)
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher))
                .into(iv);

        ImageView vipLevelIv = helper.getView(R.id.vip_level_iv);
        // Level 0 hides the badge, and 1 to 5 show vip_level_1 to vip_level_5. Other values fall
        // through and leave the badge unchanged.
        switch (item.getLevel()) {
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
