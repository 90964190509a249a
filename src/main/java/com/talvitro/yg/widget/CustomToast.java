/*
 * Builds a centred toast whose view is made in code: a rounded box holding a large mark above the
 * message text. Builder keeps the three settings, and create() turns them into views and wraps
 * those in a new CustomToast each time it runs, so one Builder can produce several independent
 * toasts. Showing the toast is left to the caller.
 */
package com.talvitro.yg.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Centred toast with a round success (✓) or failure (!) mark above the message. Built through
 * {@link Builder}: new CustomToast.Builder(ctx).setMessage(..).setSuccess(..).ishideIcon(..).create().show().
 */
public class CustomToast extends Toast {

    /**
     * Private so only Builder makes instances; create() sets the view before returning, which a
     * Toast needs before it is shown.
     */
    private CustomToast(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults: empty message, success mark, and icon shown because hideIcon starts false.
         */
        private String message = "";
        private boolean success = true;
        private boolean hideIcon;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        /**
         * True collapses the mark with GONE, so no empty space is left and the box holds only the
         * message.
         */
        public Builder ishideIcon(boolean hideIcon) {
            this.hideIcon = hideIcon;
            return this;
        }

        public CustomToast create() {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            // dp2px scales the padding and corner radius to the screen density, so the box looks
            // the same size on every screen.
            int pad = SizeUtils.dp2px(16);
            root.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(SizeUtils.dp2px(8));
            root.setBackground(bg);

            TextView icon = new TextView(context);
            // The success flag picks ✓; false picks !.
            icon.setText(success ? "✓" : "!");
            icon.setTextColor(Color.WHITE);
            icon.setTextSize(28);
            icon.setGravity(Gravity.CENTER);
            icon.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
            root.addView(icon);

            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(15);
            text.setGravity(Gravity.CENTER);
            root.addView(text);

            // The toast is shown long and centred, with zero x and y offsets from the centre.
            CustomToast toast = new CustomToast(context);
            toast.setView(root);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            return toast;
        }
    }
}
