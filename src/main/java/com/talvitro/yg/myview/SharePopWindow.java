/*
 * Shows a full-screen transparent share popup from popupwindow_share and handles its own clicks: a
 * tap on the backdrop or cancel closes it, and the two share buttons send the same web page
 * through WechatUtils and then close it. Sizing, clipping and placement follow the same steps as
 * the map popup: the height is the screen height plus the status bar height, and showPopupWindow
 * raises the window by that height. showPopupWindow dismisses the window when it is already
 * showing, so repeated calls toggle it.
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
import com.talvitro.yg.wxutil.WechatUtils;

public class SharePopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Set from the Activity given to the constructor and handed to WechatUtils on each share tap,
     * so the popup keeps that activity referenced while it lives.
     */
    private Context context;

    @SuppressLint("InflateParams")
    public SharePopWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwindow_share, null);

        View bg = contentView.findViewById(R.id.bg);
        bg.setOnClickListener(this);
        // The panel gets this listener too but has no case in onClick, so a tap inside the panel
        // is taken by it and does not reach the backdrop's dismiss.
        contentView.findViewById(R.id.ly).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(R.id.wx_friend).setOnClickListener(this);
        contentView.findViewById(R.id.wx_circle).setOnClickListener(this);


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


    public void showPopupWindow(View parent,Activity activity) {
        if (!this.isShowing()) {
            // Negative y offset: with a status bar of 63 px the window starts at y -63, and the
            // extra 63 px of height brings its bottom back to the screen edge.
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
        // Ids with no case, such as the inner panel, fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.bg:
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
            // The two share cases differ only in the last argument, 1 here and 0 for wx_friend;
            // the link, title and text are identical. Each tap calls initWechatUtils with the
            // stored context before sendWebPage, and the popup is dismissed right after the call
            // returns.
            case R.id.wx_circle:
                // 分享到朋友圈
                WechatUtils.getInstance().initWechatUtils(context).
                        sendWebPage("http://download.example/AndroidDownload.html", "98易工",
                                "我是达人我在98易工里找到了工作，快来一起接单赚钱把", 1);
                dismiss();
                break;
            case R.id.wx_friend:
                // 分享给好友
                WechatUtils.getInstance().initWechatUtils(context).
                        sendWebPage("http://download.example/AndroidDownload.html", "98易工",
                                "我是达人我在98易工里找到了工作，快来一起接单赚钱把", 0);
                dismiss();
                break;
        }
    }
}
