// Stand-in for XPopup's ConfirmPopupView (not served by any registry): a centred card with a title, a text,
// and cancel / confirm buttons (built in code). Confirm calls OnConfirmListener, cancel OnCancelListener;
// both close the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    protected boolean isHideCancel;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;

    protected TextView tvTitle;
    protected TextView tvContent;
    protected TextView tvCancel;
    protected TextView tvConfirm;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView hideCancelBtn(boolean hide) {
        this.isHideCancel = hide;
        return this;
    }

    @Override
    protected View createContentView() {
        // The card is built in code, unlike XPopup's ConfirmPopupView, which inflates a layout
        // that can be replaced by a custom one.
        Context context = getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(cardBackground(Color.WHITE));
        card.setPadding(dp(20), dp(20), dp(20), dp(8));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        card.setLayoutParams(lp);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        card.addView(tvTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextColor(0xFF666666);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = dp(12);
        card.addView(tvContent, contentLp);

        addExtraViews(card);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(16);
        card.addView(buttons, buttonsLp);

        tvCancel = button(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 0xFF666666);
        tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
        buttons.addView(tvCancel);

        tvConfirm = button(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 0xFF1E88E5);
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
        buttons.addView(tvConfirm);
        return card;
    }

    /** Room for subclasses to add views between the text and the buttons. */
    protected void addExtraViews(LinearLayout card) {
    }

    protected void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        // The popup closes after every confirm; XPopup's own popup skips this when the Builder's
        // autoDismiss option is off.
        dismiss();
    }

    private TextView button(Context context, CharSequence text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        button.setClickable(true);
        return button;
    }
}
