/*
 * Binds people found by search, showing a Glide-loaded round avatar, the name and the job name.
 * When the person has already been invited, the row also shows the 已邀请 label.
 */
package com.talvitro.yg.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.SpeechSearchPersonListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 搜索人列表
 */
public class SearchAddressListAdapter extends BaseQuickAdapter<SpeechSearchPersonListBean, BaseViewHolder> {


    public SearchAddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeechSearchPersonListBean item) {
        CircleImageView userHeadIv = helper.getView(R.id.item_goods_iv);

        Glide.with(mContext).load(item.getLittleHead()).into(userHeadIv);
        helper.setText(R.id.item_title_tv, item.getNamess());
        helper.setText(R.id.item_subtitle_tv, item.getJobname());

        // Only an isInvite of exactly 1 shows the label. Every other value clears it, so a
        // recycled row never keeps an earlier person's invite label.
        if (item.getIsInvite() == 1) {
            helper.setText(R.id.invite_tv, "已邀请");
        } else {
            helper.setText(R.id.invite_tv, "");
        }
    }
}
