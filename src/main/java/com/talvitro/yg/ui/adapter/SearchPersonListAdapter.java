/*
 * Binds people search results: round avatar, name, job name, a distance in km or 未知 when absent,
 * the time text, and a company-or-individual tag taken from the type field.
 */
package com.talvitro.yg.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.SpeechSearchPersonListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 搜索人列表
 */
public class SearchPersonListAdapter extends BaseQuickAdapter<SpeechSearchPersonListBean, BaseViewHolder> {


    public SearchPersonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeechSearchPersonListBean item) {
        CircleImageView userHeadIv = helper.getView(R.id.item_goods_iv);

        Glide.with(mContext).load(item.getLittleHead()).into(userHeadIv);
        helper.setText(R.id.item_title_tv, item.getNamess());
        helper.setText(R.id.item_subtitle_tv, item.getJobname());

        // An empty or null distance shows 未知. Otherwise "km" is appended, so "2.3" becomes 2.3km.
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.setText(R.id.item_distance_tv, item.getDistance() + "km");
        } else {
            helper.setText(R.id.item_distance_tv, "未知");
        }

        // The invite_tv view is reused here to show the time string.
        helper.setText(R.id.invite_tv, item.getTime());

        // A type of 0 tags the row 公司 and 1 tags it 个人. Any other type leaves the tag view
        // unchanged, so a recycled row can keep an earlier item's tag.
        if (item.getType() == 0) {
            helper.setText(R.id.tag_tv, "公司");
        } else if (item.getType() == 1) {
            helper.setText(R.id.tag_tv, "个人");
        }
    }
}
