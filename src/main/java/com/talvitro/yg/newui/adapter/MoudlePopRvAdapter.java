/*
 * Fills a row for each MoudleJobWatedHomeResponse.ListBean with job name, con name, salary,
 * distance and the browse and contact counts. Fixed Chinese labels are picked by the sex and
 * activity codes, a rounded thumbnail is loaded by Glide, and a VIP badge is chosen by level. The
 * adapter base class calls convert for each row it binds, and nothing is kept between rows, so
 * every view's state comes from the current item or from what a recycled row left behind.
 */
package com.talvitro.yg.newui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MoudleJobWatedHomeResponse;

public class MoudlePopRvAdapter extends BaseQuickAdapter<MoudleJobWatedHomeResponse.ListBean, BaseViewHolder> {
    public MoudlePopRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoudleJobWatedHomeResponse.ListBean item) {
        helper.setText(R.id.pop_item_title, item.getJobname());
        helper.setText(R.id.pop_item_subtitle, item.getConName());
        helper.setText(R.id.pop_item_money, item.getSalary());
        helper.setText(R.id.pop_item_distance, item.getDistance());
        // Each count is wrapped in a fixed label, so a browse count of 12 reads "浏览:12次".
        helper.setText(R.id.pop_item_brown_tv, "浏览:" + item.getBrowerCount() + "次");
        helper.setText(R.id.pop_item_contact_tv, "联系:" + item.getContactCount() + "次");
        TextView sexTv = helper.getView(R.id.pop_item_sex);
        // Sex codes 0, 1 and 2 give male, female and unrestricted. Any other code matches no case,
        // so the view keeps whatever text a recycled row left there.
        switch (item.getSex()) {
            case 0:
                sexTv.setText("男");
                break;
            case 1:
                sexTv.setText("女");
                break;
            case 2:
                sexTv.setText("不限");
                break;
        }
        // Codes 0 to 4 run from offline through inactive to active this month, this week and
        // today. Any other code leaves the previous text in place.
        switch (item.getActiveLevel()){
            case 0:
                helper.setText(R.id.pop_item_active_tv,"离线状态");
                break;
            case 1:
                helper.setText(R.id.pop_item_active_tv,"不活跃");
                break;
            case 2:
                helper.setText(R.id.pop_item_active_tv,"本月活跃");
                break;
            case 3:
                helper.setText(R.id.pop_item_active_tv,"本周活跃");
                break;
            case 4:
                helper.setText(R.id.pop_item_active_tv,"本日活跃");
                break;
        }

        // RoundedCorners(20) rounds the corners with a 20-pixel radius. The launcher icon shows
        // while the image loads and again if the load fails.
        ImageView iv = helper.getView(R.id.pop_item_iv);
        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(RequestOptions
                        .bitmapTransform(new RoundedCorners(20))
                        .override(0, 0)
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher))
                .into(iv);

        ImageView vipLevelIv = helper.getView(R.id.vip_level_iv);
        // Level 0 hides the badge, and levels 1 to 5 show vip_level_1 to vip_level_5. Any other
        // level changes neither visibility nor image, so a recycled row's badge stays.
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
