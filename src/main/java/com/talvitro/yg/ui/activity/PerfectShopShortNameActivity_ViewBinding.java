/*
 * Finds the five views PerfectShopShortNameActivity declares and stores them in its fields. It
 * attaches no listeners, because the activity sets its own click handlers in onCreate. unbind
 * clears the fields and throws if called a second time.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class PerfectShopShortNameActivity_ViewBinding implements Unbinder {
  private PerfectShopShortNameActivity target;

  @UiThread
  public PerfectShopShortNameActivity_ViewBinding(PerfectShopShortNameActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectShopShortNameActivity_ViewBinding(PerfectShopShortNameActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the field's type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.inputShortNameEt = Utils.findRequiredViewAsType(source, R.id.input_short_name_et, "field 'inputShortNameEt'", EditText.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectShopShortNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.inputShortNameEt = null;
    target.shopNameTv = null;
  }
}
