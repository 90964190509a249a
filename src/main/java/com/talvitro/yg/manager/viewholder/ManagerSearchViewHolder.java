/*
 * List row holder. getLayout supplies the row layout id, getView looks up and keeps one image view
 * and seven text views, and showView has an empty body, so none of those views receives data. It
 * uses the same layout id as NearPersonViewHolder.
 */
package com.talvitro.yg.manager.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.adapter.ViewHolder;
import com.talvitro.yg.R;

public class ManagerSearchViewHolder extends ViewHolder {

    private ImageView ivNear;
    private TextView tvNearName;
    private TextView tvNearAge;
    private TextView tvNearSex;
    private TextView tvNearMsg;
    private TextView tvNearContent;
    private TextView tvNearDis;
    private TextView tvNearSend;

    @Override
    protected int getLayout() {
        return R.layout.item_nearperson;
    }

    /**
     * Each cast assumes the layout gives that id the matching widget type; a mismatch throws
     * ClassCastException here.
     */
    @Override
    protected void getView(View view) {
        ivNear= (ImageView) view.findViewById(R.id.iv_near);
        tvNearName= (TextView) view.findViewById(R.id.tv_near_name);
        tvNearAge= (TextView) view.findViewById(R.id.tv_near_age);
        tvNearSex= (TextView) view.findViewById(R.id.tv_near_sex);
        tvNearMsg= (TextView) view.findViewById(R.id.tv_near_msg);
        tvNearContent= (TextView) view.findViewById(R.id.tv_near_content);
        tvNearDis= (TextView) view.findViewById(R.id.tv_near_dis);
        tvNearSend= (TextView) view.findViewById(R.id.tv_near_send);
    }

    /**
     * Empty body: the cached views keep whatever the layout defines.
     */
    @Override
    protected void showView() {

    }
}
