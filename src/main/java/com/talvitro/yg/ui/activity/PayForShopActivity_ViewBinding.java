/*
 * Connects PayForShopActivity to its layout. It finds each annotated view, stores it in the
 * activity's field, and attaches click listeners that call the back and pay handlers. unbind
 * reverses this, clearing every field and listener so the views no longer point back at the
 * activity. One instance binds once and may be unbound only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class PayForShopActivity_ViewBinding implements Unbinder {
  private PayForShopActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view2131296362;

  /**
   * Kept so unbind can remove the pay button's click listener.
   */
  private View view2131296959;

  @UiThread
  public PayForShopActivity_ViewBinding(PayForShopActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayForShopActivity_ViewBinding(final PayForShopActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener lets one click through and drops repeats delivered before it is
    // re-enabled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.payShopIv = Utils.findRequiredViewAsType(source, R.id.pay_shop_iv, "field 'payShopIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.rechartNumTv = Utils.findRequiredViewAsType(source, R.id.rechart_num_tv, "field 'rechartNumTv'", TextView.class);
    target.rmbTv = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'rmbTv'", TextView.class);
    target.payMoneyEt = Utils.findRequiredViewAsType(source, R.id.pay_money_et, "field 'payMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.immediately_pay_btn, "field 'immediatelyPayBtn' and method 'onImmediatelyPayBtnClicked'");
    target.immediatelyPayBtn = Utils.castView(view, R.id.immediately_pay_btn, "field 'immediatelyPayBtn'", Button.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImmediatelyPayBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayForShopActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.payShopIv = null;
    target.shopNameTv = null;
    target.rechartNumTv = null;
    target.rmbTv = null;
    target.payMoneyEt = null;
    target.immediatelyPayBtn = null;

    // Detaching the listeners removes the last references from these views to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
  }
}
