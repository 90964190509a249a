/*
 * Shows grade entries in a list. Each row has an icon loaded by Glide, the role text, a
 * remaining-count line and a check mark shown only for the selected entry. A tap on the row
 * forwards the row's position to the base class's item click listener.
 */
package com.talvitro.yg.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.base.rv.BaseRecyclerView;
import com.talvitro.yg.base.rv.ViewHolder;
import com.talvitro.yg.model.response.SelectGradeListBean;

import java.util.List;

public class GetMySpreadCountAdapter extends BaseRecyclerView<SelectGradeListBean.DataBean.ListBean> {


    public GetMySpreadCountAdapter(Context context, List<SelectGradeListBean.DataBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(ViewHolder holder, SelectGradeListBean.DataBean.ListBean item, int position) {
        LinearLayout ll_item = (LinearLayout) holder.getViewById(R.id.item_ll);
        ImageView ivIcon = (ImageView) holder.getViewById(R.id.item_iv);
        ImageView ivCheck = (ImageView) holder.getViewById(R.id.duihao_iv);

        TextView title = (TextView) holder.getViewById(R.id.item_name);
        TextView subname = (TextView) holder.getViewById(R.id.item_subname);

        // If the image fails to load, the launcher icon is shown instead.
        Glide.with(mContext).load(item.getLeagueRoleImg())
            .apply(new RequestOptions()
                .error(R.mipmap.ic_launcher))
            .into(ivIcon);
        title.setText(item.getLeagueRoleText());
        // Builds the count line from a fixed prefix and suffix, so a spread count of 3 gives
        // "剩3人".
        subname.setText("剩" + item.getSpreadCount() + "人");
        // Only a selected value of 1 shows the check mark. Both branches set visibility, so a
        // recycled row never keeps an old mark.
        if (item.getSelected() == 1) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time and always passes 1 as the second
        // argument.
        ll_item.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(position, 1));

    }
}
