/*
 * Connects DrawWithByWexinFragment's annotated fields to views found by id in the inflated layout,
 * and routes clicks on the withdraw button to onViewClicked through a debouncing listener. The
 * constructor does every lookup and fails if a view is missing or has the wrong type. unbind
 * reverses this by nulling the fields and detaching the click listener, and it may run only once.
 */
package com.talvitro.yg.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class DrawWithByWexinFragment_ViewBinding implements Unbinder {
    private DrawWithByWexinFragment target;

    /**
     * Kept separately so unbind can detach the listener even after the fragment's own button field
     * has been nulled.
     */
    private View immediatelyBuyBtnView;

    @UiThread
    public DrawWithByWexinFragment_ViewBinding(final DrawWithByWexinFragment target, View source) {
        this.target = target;

        target.withdrawMaxTv = Utils.findRequiredViewAsType(source, R.id.withdraw_max_tv, "field 'withdrawMaxTv'", TextView.class);
        target.withdrawMaxEt = Utils.findRequiredViewAsType(source, R.id.withdraw_max_et, "field 'withdrawMaxEt'", AppCompatEditText.class);
        View view = Utils.findRequiredView(source, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn' and method 'onViewClicked'");
        target.immediatelyBuyBtn = Utils.castView(view, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn'", Button.class);
        immediatelyBuyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.withdrawCashPrompt = Utils.findRequiredViewAsType(source, R.id.withdraw_cash_prompt, "field 'withdrawCashPrompt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawWithByWexinFragment target = this.target;
        // target is nulled on the first call, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.withdrawMaxTv = null;
        target.withdrawMaxEt = null;
        target.immediatelyBuyBtn = null;
        target.withdrawCashPrompt = null;

        immediatelyBuyBtnView.setOnClickListener(null);
        immediatelyBuyBtnView = null;
    }
}
