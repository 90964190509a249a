// Stand-in for XPopup's LoadingPopupView (not served by any registry): a dark centred card with a spinner,
// closed with dismiss().
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getOverlayColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected View createContentView() {
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setBackground(cardBackground(0xCC000000));
        card.setPadding(dp(20), dp(20), dp(20), dp(20));
        card.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only a spinner is shown, unlike XPopup's LoadingPopupView, which can also show a title
        // text below it.
        card.addView(new ProgressBar(getContext()));
        return card;
    }
}
