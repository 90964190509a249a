/*
 * Connects ShopSetActivity's fields to its layout views by id and routes debounced back_iv clicks
 * to onViewClicked. unbind() clears those fields, removes the one listener and can run only once.
 * The one-argument constructor searches the activity's decor view, so the content view must
 * already be set.
 */
package com.talvitro.yg.easybuy98.acitivty;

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

public class ShopSetActivity_ViewBinding implements Unbinder {
  private ShopSetActivity target;

  /**
   * Held only so unbind() can remove the back button's listener.
   */
  private View backIvView;

  @UiThread
  public ShopSetActivity_ViewBinding(ShopSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSetActivity_ViewBinding(final ShopSetActivity target, View source) {
    this.target = target;

    View view;
    // If back_iv is missing from the layout, this throws an IllegalStateException naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views have no handlers here. The activity sets its own confirm and discount
    // listeners in initEvnet, so these bindings only store the views.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.confirmBt = Utils.findRequiredViewAsType(source, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    target.etSendCost = Utils.findRequiredViewAsType(source, R.id.etSendCost, "field 'etSendCost'", EditText.class);
    target.etfull = Utils.findRequiredViewAsType(source, R.id.etfull, "field 'etfull'", EditText.class);
    target.etminus = Utils.findRequiredViewAsType(source, R.id.etminus, "field 'etminus'", EditText.class);
    target.etSendRadius = Utils.findRequiredViewAsType(source, R.id.etSendRadius, "field 'etSendRadius'", EditText.class);
    target.consumerDiscountTv = Utils.findRequiredViewAsType(source, R.id.consumer_discount_tv, "field 'consumerDiscountTv'", TextView.class);
    target.promoterDiscountTv = Utils.findRequiredViewAsType(source, R.id.promoter_discount_tv, "field 'promoterDiscountTv'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSetActivity target = this.target;
    // A second unbind() fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.confirmBt = null;
    target.etSendCost = null;
    target.etfull = null;
    target.etminus = null;
    target.etSendRadius = null;
    target.consumerDiscountTv = null;
    target.promoterDiscountTv = null;
    target.etPhone = null;

    // Removing the listener stops the back view from holding a reference to the activity after
    // unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
