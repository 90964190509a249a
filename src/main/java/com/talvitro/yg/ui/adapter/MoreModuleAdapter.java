/*
 * Binds each module entry to a list row. It loads the small image with Glide, sets the title and
 * subtitle, and shows or hides a divider view depending on the row's position; the base adapter
 * calls convert once for each bound row.
 */
package com.talvitro.yg.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.NewHomeData;

public class MoreModuleAdapter extends BaseQuickAdapter<NewHomeData.ListBean, BaseViewHolder> {
    public MoreModuleAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewHomeData.ListBean item) {
        final ImageView iconView = helper.getView(R.id.item_iv);
        Glide.with(mContext).load(item.getMoImgLittle()).into(iconView);
        helper.setText(R.id.item_title_tv, item.getMoName());
        helper.setText(R.id.item_subtitle_tv, item.getStr1());
        // Layout position is zero-based, so the divider shows at even positions: 0 gives 1 % 2 = 1
        // (shown), and 1 gives 2 % 2 = 0 (hidden). Both branches set visibility, so a recycled row
        // never keeps its old state.
        if ((helper.getLayoutPosition() + 1) % 2 != 0) {
            helper.setVisible(R.id.item_line_v, true);
        } else {
            helper.setVisible(R.id.item_line_v, false);
        }
    }
}
