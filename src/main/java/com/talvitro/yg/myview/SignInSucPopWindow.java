/*
 * Shows a full-screen transparent popup from pop_sign_in_suc with the earned amount; the only
 * interactive view is the backdrop, and tapping it dismisses the window. Sizing, clipping and
 * placement match the other popups: the height is the screen height plus the status bar height,
 * and showPopupWindow places the window above the top edge by that height or dismisses it when it
 * is already showing.
 */
package com.talvitro.yg.myview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvitro.yg.R;

public class SignInSucPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    @SuppressLint("InflateParams")
    public SignInSucPopWindow(Activity context, double signInPrice) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_sign_in_suc, null);

        View bg = contentView.findViewById(R.id.bg);
        // The backdrop is the only view given a listener, so with the back key and outside touches
        // this is how the user closes the window.
        bg.setOnClickListener(this);

        TextView tvReward = (TextView) contentView.findViewById(R.id.tv_reward);
        // Double concatenation, so an amount of 1 shows as "+1.0元" and 0.5 as "+0.5元".
        tvReward.setText("+" + signInPrice + "元");

        // 设置显示的视图
        setContentView(contentView);
        // 获取屏幕的宽度和高度
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 设置弹出窗口的宽
        setWidth(dm.widthPixels);
        // 设置弹出窗口的高
        setHeight(dm.heightPixels + getStatusBarHeight(context));

        // 设置弹出窗口可获取焦点
        setFocusable(true);
        // 设置弹出窗口外部可点击
        setOutsideTouchable(true);
        // 刷新状态
        update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        setBackgroundDrawable(dw);
        setClippingEnabled(false);
    }

    public void showPopupWindow(View parent, Activity activity) {
        // A second call while the window is showing dismisses it instead of showing it again.
        if (!this.isShowing()) {
            showAtLocation(parent, Gravity.TOP | Gravity.START, 0, -getStatusBarHeight(activity));
        } else {
            this.dismiss();
        }
    }

    //获取手机状态栏的高度
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    @Override
    public void onClick(View v) {
        // Any click other than the backdrop falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.bg:
                dismiss();
                break;
        }
    }
}
