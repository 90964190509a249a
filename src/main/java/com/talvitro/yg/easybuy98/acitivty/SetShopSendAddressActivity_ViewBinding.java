/*
 * Binds the five views of the send-address screen into the activity's fields, using either the
 * window's decor view or a given root. It attaches no listeners because the activity sets its own.
 * unbind nulls the fields once and throws if it is called again.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SetShopSendAddressActivity_ViewBinding implements Unbinder {
  private SetShopSendAddressActivity target;

  @UiThread
  public SetShopSendAddressActivity_ViewBinding(SetShopSendAddressActivity target) {
    // Uses the whole window as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetShopSendAddressActivity_ViewBinding(SetShopSendAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another class.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.sendAddressTv = Utils.findRequiredViewAsType(source, R.id.send_address_tv, "field 'sendAddressTv'", TextView.class);
    target.sendAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.send_address_detail_tv, "field 'sendAddressDetailTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetShopSendAddressActivity target = this.target;
    // The nulled target makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.sendAddressTv = null;
    target.sendAddressDetailTv = null;
    target.baseRightTv = null;
  }
}
