// Stand-in for XPopup's BasePopupView (not served by any registry): a full-window overlay hosted by a Dialog.
// Subclasses build their content in createContentView(); show() opens the dialog (calling onCreate() once),
// dismiss() closes it and calls onDismiss().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private View contentView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's own view; it is placed on the overlay with the params it carries. */
    protected abstract View createContentView();

    /** Colour of the overlay behind the content. */
    protected int getOverlayColor() {
        return 0x80000000;
    }

    /** Called once, after the content view is built and before the popup first shows. */
    protected void onCreate() {
    }

    /** Called after the popup has been shown. */
    protected void onShow() {
    }

    /** Called after the popup has been closed. */
    protected void onDismiss() {
    }

    protected View getPopupContentView() {
        return contentView;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            setBackgroundColor(getOverlayColor());
            contentView = createContentView();
            if (contentView.getLayoutParams() == null) {
                contentView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // Taps on the content itself must not count as taps outside it.
            contentView.setClickable(true);
            addView(contentView);
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    BasePopupView.this.onDismiss();
                }
            });
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that reach the overlay itself land outside the content.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    // ------------------------------------------------------------ helpers for the built-in popups

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** White card with rounded corners, the look of the built-in dialogs. */
    protected GradientDrawable cardBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(10));
        return drawable;
    }
}
