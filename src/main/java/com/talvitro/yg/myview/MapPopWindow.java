/*
 * Builds a full-screen transparent popup from popupwindow_choose_map and passes clicks on its
 * background, inner panel, cancel and two map buttons to the listener the caller supplies; the
 * window handles no click itself, so closing it is up to that listener. The constructor makes the
 * window one status-bar height taller than the screen and turns clipping off, and showPopupWindow
 * places it above the top edge by that amount. Calling showPopupWindow while the window is showing
 * dismisses it instead, so the method works as a toggle.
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

import com.talvitro.yg.R;

public class MapPopWindow extends PopupWindow{

    @SuppressLint("InflateParams")
    public MapPopWindow(Activity context, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_choose_map, null);

        View bg = contentView.findViewById(R.id.bg);
        // The backdrop and the inner panel go to the same listener, so it has to switch on the
        // view id to tell a tap outside the panel from one inside it.
        bg.setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ly).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.baidu_map).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.gaode_map).setOnClickListener(onClickListener);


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
        // With clipping off the window may extend past the screen edges, which the negative y
        // offset in showPopupWindow relies on.
        setClippingEnabled(false);
    }


    public void showPopupWindow(View parent,Activity activity) {
        if (!this.isShowing()) {
            // Shift up by the status bar height so the oversized window covers the status bar strip.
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

}
