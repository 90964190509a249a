/*
 * Looks up each view PaymentCodeActivity declares, casts it to the declared type and stores it in
 * the matching field. Only the back button gets a click listener, which calls onViewClicked.
 * unbind clears every field and that listener, and can run only once per instance.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentCodeActivity_ViewBinding implements Unbinder {
  private PaymentCodeActivity target;

  /**
   * Held so unbind can detach the back button's listener.
   */
  private View view2131296362;

  @UiThread
  public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCodeActivity_ViewBinding(final PaymentCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws; the string names the field and method to report in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // Debounced, so a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    // Cast to the circular image view type the field declares; a view of another type makes the
    // lookup throw.
    target.paymentCodeIv = Utils.findRequiredViewAsType(source, R.id.payment_code_iv, "field 'paymentCodeIv'", CircleImageView.class);
    target.shopUserName = Utils.findRequiredViewAsType(source, R.id.shop_user_name, "field 'shopUserName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'qrCodeIv'", ImageView.class);
    target.paycodeTipTv = Utils.findRequiredViewAsType(source, R.id.paycode_tip_tv, "field 'paycodeTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.paymentCodeIv = null;
    target.shopUserName = null;
    target.shopName = null;
    target.qrCodeIv = null;
    target.paycodeTipTv = null;

    // Removing the listener drops the view's reference to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
