/*
 * Looks up ShopSettingActivity's seven bound views from its layout and stores them in the
 * activity's fields. It routes taps on three of them to the activity: the back icon goes to
 * onViewClicked, and the two discount labels go to their own handlers. unbind() clears those
 * fields, removes the three listeners and throws if called twice.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopSettingActivity_ViewBinding implements Unbinder {
    private ShopSettingActivity target;

    /**
     * Keeps the three views that got listeners (back icon, consumer label, promoter label in that
     * order of assignment) so unbind() can detach them.
     */
    private View view2131303423;
    private View view2131303427;
    private View view2131308833;

    @UiThread
    public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is both a field and a click source, so it is fetched as a View, cast, kept
        // in view2131303423 and given a debounced listener.
        view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
        view2131303423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.consumer_discount_tv, "field 'consumerDiscountTv' and method 'onConsumerDiscountTvClicked'");
        target.consumerDiscountTv = Utils.castView(view, R.id.consumer_discount_tv, "field 'consumerDiscountTv'", TextView.class);
        view2131303427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConsumerDiscountTvClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.promoter_discount_tv, "field 'promoterDiscountTv' and method 'onPromoterDiscountTvClicked'");
        target.promoterDiscountTv = Utils.castView(view, R.id.promoter_discount_tv, "field 'promoterDiscountTv'", TextView.class);
        view2131308833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPromoterDiscountTvClicked();
            }
        });
        // Looked up without a listener because the activity sets the confirm button's click
        // handler itself in initEvnet.
        target.confirmBt = Utils.findRequiredViewAsType(source, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopSettingActivity target = this.target;
        // Guards against a second call, which would otherwise call setOnClickListener on view
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.baseTitleTv = null;
        target.baseRightTv = null;
        target.baseToolbarTl = null;
        target.consumerDiscountTv = null;
        target.promoterDiscountTv = null;
        target.confirmBt = null;

        // Detaching the listeners matters because each one captured the activity in the
        // constructor and would keep it reachable through the views.
        view2131303423.setOnClickListener(null);
        view2131303423 = null;
        view2131303427.setOnClickListener(null);
        view2131303427 = null;
        view2131308833.setOnClickListener(null);
        view2131308833 = null;
    }
}
