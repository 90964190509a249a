/*
 * Builds its whole layout in code: a white box with 8dp rounded corners holding the message, a
 * one-pixel divider and a row of two equal buttons. The constructor stores nothing but the views,
 * and the two setters fill the listener fields that the click lambdas read later. Callers set the
 * message and listeners after construction, either before or after show. Outside touches do not
 * close it, and neither button dismisses it.
 */
package com.talvitro.yg.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Centred message with a no and a yes button. Each button only calls its listener; the listener
 * decides whether to dismiss.
 */
public class TipDialog extends Dialog {

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    private final TextView messageTv;
    private final TextView noTv;
    private final TextView yesTv;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public TipDialog(Context context) {
        super(context);
        // Must run before setContentView below, because Android rejects a window feature request
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(SizeUtils.dp2px(8));
        root.setBackground(bg);
        // At least 270dp wide, so a short message does not shrink the box.
        root.setMinimumWidth(SizeUtils.dp2px(270));

        messageTv = new TextView(context);
        messageTv.setTextSize(16);
        messageTv.setTextColor(Color.parseColor("#333333"));
        messageTv.setGravity(Gravity.CENTER);
        int pad = SizeUtils.dp2px(24);
        messageTv.setPadding(pad, pad, pad, pad);
        root.addView(messageTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The height 1 is in pixels, not dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        noTv = button(context, "取消", Color.parseColor("#666666"));
        yesTv = button(context, "确定", Color.parseColor("#FF6A00"));
        // Width 0 with weight 1 on both buttons splits the row evenly, each button 46dp tall.
        buttons.addView(noTv, new LinearLayout.LayoutParams(0, SizeUtils.dp2px(46), 1));
        buttons.addView(yesTv, new LinearLayout.LayoutParams(0, SizeUtils.dp2px(46), 1));
        root.addView(buttons);

        // Reads the field at click time, so a listener set after construction or after show is
        // still used; with a null listener the click does nothing.
        noTv.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
        yesTv.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });

        setContentView(root);
        // The back key can still cancel, since cancelable is left at its default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Replaces the window's default background with an uncoloured drawable, so the root's
            // rounded corners are what shows.
            window.setBackgroundDrawable(new GradientDrawable());
        }
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    /**
     * str replaces the no button's text when not null.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        // A null text keeps the current label ("取消" from the constructor); the listener is
        // replaced even when null.
        if (str != null) {
            noTv.setText(str);
        }
        this.noOnclickListener = listener;
    }

    /**
     * str replaces the yes button's text when not null.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        if (str != null) {
            yesTv.setText(str);
        }
        this.yesOnclickListener = listener;
    }
}
