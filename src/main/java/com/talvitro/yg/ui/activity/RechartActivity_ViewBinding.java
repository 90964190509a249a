/*
 * Connects RechartActivity's annotated fields and click methods to views from its layout, and
 * detaches them again in unbind.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class RechartActivity_ViewBinding implements Unbinder {
  private RechartActivity target;

  private View view2131296362;

  private View view2131296958;

  @UiThread
  public RechartActivity_ViewBinding(RechartActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechartActivity_ViewBinding(final RechartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using the text given here in its message, so a
    // layout change that drops a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    view2131296362 = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // double tap calls onBackIvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.wxPayCbx = Utils.findRequiredViewAsType(source, R.id.wx_pay_cbx, "field 'wxPayCbx'", CheckBox.class);
    target.aliPayCbx = Utils.findRequiredViewAsType(source, R.id.ali_pay_cbx, "field 'aliPayCbx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn' and method 'onImmediatelyBuyBtnClicked'");
    target.immediatelyBuyBtn = Utils.castView(view, R.id.immediately_buy_btn, "field 'immediatelyBuyBtn'", Button.class);
    view2131296958 = view;
    // The same debouncing stops a fast double tap from starting two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImmediatelyBuyBtnClicked();
      }
    });
    target.rechargeNumRv = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'rechargeNumRv'", RecyclerView.class);
    target.rechargePraiseTv = Utils.findRequiredViewAsType(source, R.id.recharge_praise_tv, "field 'rechargePraiseTv'", TextView.class);
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
    target.tvXieYi = Utils.findRequiredViewAsType(source, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
    target.rechargeAmountTv = Utils.findRequiredViewAsType(source, R.id.recharge_amount_tv, "field 'rechargeAmountTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechartActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.wxPayCbx = null;
    target.aliPayCbx = null;
    target.immediatelyBuyBtn = null;
    target.rechargeNumRv = null;
    target.rechargePraiseTv = null;
    target.ck = null;
    target.tvXieYi = null;
    target.rechargeAmountTv = null;
    target.refundTv = null;

    // Clearing the listeners drops the anonymous listeners' reference to target, so the views no
    // longer hold on to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
