/*
 * Shows a full-screen transparent sign-in popup from pop_sign_in with the reward amount filled in.
 * Clicks are split: this window handles only the backdrop tap by dismissing itself, while cancel
 * and the sign-in button go to the listener the caller passes in, so that listener decides whether
 * to close the window. Sizing, clipping and placement match the other popups, with the height
 * raised by the status bar height and showPopupWindow toggling between showing and dismissing.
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

public class SignInPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    @SuppressLint("InflateParams")
    public SignInPopWindow(Activity context, double signInPrice, View.OnClickListener onClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_sign_in, null);

        View bg = contentView.findViewById(R.id.bg);
        // The backdrop goes to this window's own onClick, not to the caller's listener, so the
        // caller is never told when the user taps outside to close.
        bg.setOnClickListener(this);

        TextView tvSignInPrice = (TextView) contentView.findViewById(R.id.tv_sign_in_price);
        // Plain double concatenation: 2.5 shows as "+2.5元" and 2 shows as "+2.0元", with no
        // rounding, so a value such as 0.1 + 0.2 would show all its digits.
        tvSignInPrice.setText("+" + signInPrice + "元");

        // Set after the backdrop listener; these two views go only to the caller's listener, which
        // gets the clicked view and must tell them apart by id.
        contentView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.btn_sign_in).setOnClickListener(onClickListener);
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
        // Only the backdrop id is handled here; every other click reaching this method is ignored.
        switch (v.getId()) {
            case R.id.bg:
                dismiss();
                break;
        }
    }
}
