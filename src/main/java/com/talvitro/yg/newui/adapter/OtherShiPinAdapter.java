/*
 * Binds each video to a display-only row. The row shows a player titled with label plus title, a
 * Glide-loaded cover in the player's thumbnail, a play-count text and a minutes:seconds duration.
 * The adapter adds no click handling of its own.
 */
package com.talvitro.yg.newui.adapter;

import android.util.SparseBooleanArray;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.widget.JzvdStd;

public class OtherShiPinAdapter extends BaseQuickAdapter<GetVideoListsBean.VideoListsBean, BaseViewHolder> {
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    public OtherShiPinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVideoListsBean.VideoListsBean item) {
        JzvdStd shipin = helper.getView(R.id.videoplayer);
        // Label and title are joined with no separator by string concatenation, so a null part
        // shows as "null".
        shipin.setUp(item.getVideolink() + "", item.getLable() + item.getTitle());

        Glide.with(mContext).load(item.getVideocover() + "").into(shipin.thumbImageView);
        helper.setText(R.id.tvNum, item.getPlayCount() + "次观看");
        // Duration is whole seconds in a string, and seconds are zero-padded, so 65 shows as
        // "1:05".
        int du = Integer.parseInt(item.getDuration());
        helper.setText(R.id.tvTime,du/60+":"+(du%60<10?"0":"")+du%60+"");
    }
}
