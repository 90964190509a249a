/*
 * Binds nearby workers into the item_managerindexnear row. Each bind sets the category, a square
 * avatar, a sex icon, the distance in kilometres and the collect label. The row tap opens
 * MasterDetailActivity and the invite tap opens InvalidWorkOrderActivity, both passing the user
 * id. The collect tap reports the position and the current collect flag to OnCollectionListener.
 * The screen width is read once in the constructor and sizes every avatar.
 */
package com.talvitro.yg.manager.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.activity.InvalidWorkOrderActivity;
import com.talvitro.yg.manager.activity.MasterDetailActivity;
import com.talvitro.yg.manager.response.GetPersonInfoResponse;
import com.talvitro.yg.util.GlideRoundTransform;

import java.util.List;

public class ManagerIndexNearAdapter extends BaseRecyclerAdapter<GetPersonInfoResponse.DataBean.ListBean> {
    /**
     * These fields hold the views of the row bound most recently. convert reassigns them on each
     * call, so no state carries over between rows.
     */
    private ImageView ivNear;
    private TextView tvNearName;
    private TextView tvNearMsg;
    private TextView tvNearDis;
    private TextView tvNearCol;
    private TextView tvNearInvite;
    private ImageView ivNearSexFlag;
    private int width = 0;
    OnCollectionListener onCollectionListener;

    public ManagerIndexNearAdapter(Context context, List<GetPersonInfoResponse.DataBean.ListBean> datas, OnCollectionListener onCollectionListener) {
        super(context, R.layout.item_managerindexnear, datas);
        this.onCollectionListener = onCollectionListener;
        // The context has to be an Activity, or this cast throws ClassCastException.
        width = getWidth((Activity) context);
    }

    private int getWidth(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, GetPersonInfoResponse.DataBean.ListBean item, int position) {
        // The row and invite listeners capture item, so each tap uses the worker bound to that row
        // at that moment.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MasterDetailActivity.class);
            intent.putExtra("userWorkerId", item.getUserId());
            mContext.startActivity(intent);
        });
        ivNear = holder.getView(R.id.iv_near);
        tvNearName = holder.getView(R.id.tv_near_name);
        tvNearMsg = holder.getView(R.id.tv_near_msg);
        tvNearDis = holder.getView(R.id.tv_near_dis);
        tvNearCol = holder.getView(R.id.tv_near_col);
        tvNearInvite = holder.getView(R.id.tv_near_invite);
        tvNearInvite.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, InvalidWorkOrderActivity.class);
            intent.putExtra("workId", item.getUserId());
            mContext.startActivity(intent);
        });
        ivNearSexFlag = holder.getView(R.id.iv_near_sex_flag);

        StringBuilder catNameBuilder = new StringBuilder();
        if (item != null) {

            if (!TextUtils.isEmpty(item.getCatname())) {
                catNameBuilder.append(item.getCatname());
            }
            tvNearMsg.setText(catNameBuilder);
            // The avatar is one fifth of the screen width on each side; on a 1080-pixel-wide
            // screen it is 216 by 216.
            ivNear.getLayoutParams().width = width / 5;
            ivNear.getLayoutParams().height = width / 5;
            StringBuilder nearNameBuilder = new StringBuilder();
            nearNameBuilder.append(item.getName());
            // "0" shows the male icon, "1" the female icon, and "2" or an empty value hides the
            // icon. Any other value leaves the visibility the recycled row already had.
            if (!TextUtils.isEmpty(item.getSex())) {
                if (item.getSex().equals("0")) {
                    ivNearSexFlag.setVisibility(View.VISIBLE);
                    ivNearSexFlag.setImageResource(R.drawable.male);

                } else if (item.getSex().equals("1")) {
                    ivNearSexFlag.setVisibility(View.VISIBLE);
                    ivNearSexFlag.setImageResource(R.drawable.female);
                } else if (item.getSex().equals("2")) {
                    ivNearSexFlag.setVisibility(View.GONE);

                }
            } else {
                ivNearSexFlag.setVisibility(View.GONE);

            }
            tvNearName.setText(nearNameBuilder);
            // Divides the distance by 1000.0 and keeps three decimals, so 1234 becomes "1.234km".
            // String.format uses the default locale, so some locales print a comma instead of a
            // point.
            String distance = String.format("%.3f", item.getDistance() / 1000.0);
            tvNearDis.setText(distance + "km");
            // A collect flag of 0 shows 收藏; any other value shows 已收藏.
            tvNearCol.setText(item.getColl() == 0 ? "收藏" : "已收藏");
            // The launcher icon is shown both while loading and on error, and the avatar gets the
            // GlideRoundTransform rounding.
            Glide.with(mContext).load(item.getImg()).error(R.mipmap.ic_launcher).transform(
                    new BitmapTransformation[]{new GlideRoundTransform(mContext, 10)}).placeholder(R.mipmap.ic_launcher).into(ivNear);
            tvNearCol.setOnClickListener(v -> {
                // Passes the current flag so the listener knows which way to toggle. The label
                // itself changes only when the row is bound again.
                onCollectionListener.onCollection(position, item.getColl());
            });
        }
    }

    public interface OnCollectionListener {
        void onCollection(int pos, int coll);
    }
}
