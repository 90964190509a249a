/*
 * Binds each worker sign-up record to a row with a square avatar, a name line, the title, a pay
 * and start-time line, and confirm and refuse buttons. The screen width is read once in the
 * constructor and sizes every avatar. Tapping a row opens the worker detail screen with the
 * record's user id, while the two buttons pass the row position to the fragment's listener.
 */
package com.talvitro.yg.manager.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.manager.activity.MasterDetailActivity;
import com.talvitro.yg.manager.fragment.ManagerIndexSignFragment;
import com.talvitro.yg.manager.response.GetSignUpworkerlistResponse;
import com.utils.DateUtils;

import java.util.List;

public class ManagerIndexSignAdapter extends BaseRecyclerAdapter<GetSignUpworkerlistResponse.DataBean> {

    private ImageView ivNear;
    private TextView tvNearName;
    private TextView tvNearMsg;
    private TextView tvNearDis;
    private TextView tvNearDefine;
    private TextView tvNearCancel;
    private int width = 0;
    /**
     * Receives confirm and refuse taps; the adapter only reports the row position, and what
     * happens to the record is left to the listener.
     */
    ManagerIndexSignFragment.OnOrderConfirmAndRefuseListener onOrderConfirmAndRefuseListener;

    public ManagerIndexSignAdapter(Context context, List<GetSignUpworkerlistResponse.DataBean> datas, ManagerIndexSignFragment.OnOrderConfirmAndRefuseListener mOnOrderConfirmAndRefuseListener) {
        super(context, R.layout.item_managerindexsign, datas);
        // The context is cast to Activity to reach its window manager, so callers must pass an
        // Activity or construction throws ClassCastException.
        width = getWidth((Activity) context);
        onOrderConfirmAndRefuseListener = mOnOrderConfirmAndRefuseListener;
    }

    private int getWidth(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //宽
        return dm.widthPixels;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, GetSignUpworkerlistResponse.DataBean item, int position) {
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MasterDetailActivity.class);
            intent.putExtra("userWorkerId", Integer.valueOf(item.getUserId()));
            mContext.startActivity(intent);
        });
        // These fields are reassigned on every bind, so after a layout pass they point at the
        // views of the row bound last.
        ivNear = (ImageView) holder.getView(R.id.iv_near);
        tvNearName = (TextView) holder.getView(R.id.tv_near_name);
        tvNearMsg = (TextView) holder.getView(R.id.tv_near_msg);
        tvNearDis = (TextView) holder.getView(R.id.tv_near_dis);
        tvNearDefine = (TextView) holder.getView(R.id.tv_near_yes);
        tvNearCancel = (TextView) holder.getView(R.id.tv_near_no);

        tvNearMsg.setText(item.getTitle());// 标题

        // Sizes the avatar as a square one fifth of the screen width, e.g. a 1080 px wide screen
        // gives 216 x 216.
        ivNear.getLayoutParams().width = width / 5;
        ivNear.getLayoutParams().height = width / 5;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getConname() + " ");

        if (!TextUtils.isEmpty(item.getBirthday())) {
            stringBuilder.append(item.getBirthday() + "岁 ");
        }

        // A sex of "2" or an empty value adds nothing; "0" appends 男 (male) and any other value
        // appends 女 (female).
        if (!TextUtils.isEmpty(item.getSex()) && !"2".equals(item.getSex())) {
            stringBuilder.append(("0".equals(item.getSex()) ? "男" : "女"));
        }

        tvNearName.setText(stringBuilder);// 工人基本信息
        stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(item.getWorkAmount() + "")) {
            stringBuilder.append(item.getWorkAmount() + "/单 ");
        }

        try {
            if (!TextUtils.isEmpty(item.getWorkStart())) {
                // The start time is parsed with the full pattern including the year and shown
                // without the year; if parsing or formatting throws, the trace is printed and the
                // line keeps only the pay.
                DateUtils dateUtils = new DateUtils(item.getWorkStart(), "yyyy-MM-dd HH:mm");
                stringBuilder.append("  开工: " + dateUtils.getString("MM-dd HH:mm"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvNearDis.setText(stringBuilder);// 酬劳：  开始时间

        Glide.with(mContext).load(item.getConimg()).error(R.mipmap.default_image).placeholder(R.mipmap.default_image).into(ivNear);//Glide加载图片


        // Each button captures this bind's position, so the listener receives the index the row
        // had when it was last bound.
        tvNearDefine.setOnClickListener(v -> {
            onOrderConfirmAndRefuseListener.onConfirm(position);
        });
        tvNearCancel.setOnClickListener(v -> {
            onOrderConfirmAndRefuseListener.onRefuse(position);
        });
    }

}
