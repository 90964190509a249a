/*
 * Keeps at most one app-wide waiting dialog, a translucent dark box with a spinner and a message,
 * built in code and held in a static field. Show closes the earlier dialog before anything else;
 * Cancel dismisses the stored one and clears it.
 */
package com.talvitro.yg.http98;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One waiting dialog for the whole app: Show opens it (closing any earlier one), Cancel closes it.
 */
public class WaitUI {

    /**
     * Set only after show() succeeds, so it never holds a dialog that failed to appear.
     */
    private static Dialog dialog;

    public static void Show(Context context) {
        Show(context, "加载中...");
    }

    public static void Show(Context context, String msg) {
        Cancel();
        // A null context or a finishing Activity gets no new dialog, although the earlier one has
        // already been closed.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // 16 dp in pixels, e.g. 48 px at density 3.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.parseColor("#B3000000"));
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(msg);
        layout.addView(textView);

        Dialog waitDialog = new Dialog(context);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitDialog.setContentView(layout);
        waitDialog.setCanceledOnTouchOutside(false);
        Window window = waitDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        try {
            waitDialog.show();
            dialog = waitDialog;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void Cancel() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // The field is cleared even when dismissing threw.
            dialog = null;
        }
    }
}
