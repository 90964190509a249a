/*
 * Builds a borderless dialog holding a spinner and an optional message in a rounded box. Builder
 * keeps only the message, and create() makes a new dialog with its view, cancel rules and window
 * settings on each call.
 */
package com.talvitro.yg.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Small centred spinner with an optional message, shown while a request runs. Built by
 * new LoadingDialog.Builder(ctx).setMessage(..).create(); show() and dismiss() as any Dialog.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private so only Builder creates instances.
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Android requires window features to be requested before setContentView, so this call
            // must stay ahead of it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            int pad = SizeUtils.dp2px(20);
            root.setPadding(pad, pad, pad, pad);
            root.setMinimumWidth(SizeUtils.dp2px(110));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(SizeUtils.dp2px(8));
            root.setBackground(bg);

            root.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setTextSize(14);
            text.setPadding(0, SizeUtils.dp2px(10), 0, 0);
            text.setText(message);
            // A null or empty message hides the text line, leaving only the spinner in the box.
            text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            root.addView(text);

            dialog.setContentView(root);
            // The back key cancels the dialog; taps outside it do nothing.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // An empty drawable replaces the default window background so only the rounded box
                // shows, and a dim amount of 0 leaves the screen behind undimmed.
                window.setBackgroundDrawable(new GradientDrawable());
                window.setDimAmount(0f);
            }
            return dialog;
        }
    }
}
