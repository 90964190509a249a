/*
 * Assigns the four views of a ShopGroupOrderSendActivity layout to its fields by id and type, and
 * unbind nulls them again. This class attaches no click listeners, so unbind has nothing to
 * detach. A second call to unbind throws because target is already cleared.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopGroupOrderSendActivity_ViewBinding implements Unbinder {
  private ShopGroupOrderSendActivity target;

  @UiThread
  public ShopGroupOrderSendActivity_ViewBinding(ShopGroupOrderSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGroupOrderSendActivity_ViewBinding(ShopGroupOrderSendActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at bind time and names the quoted field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGroupOrderSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.recyclerview = null;
    target.confirmTv = null;
  }
}
