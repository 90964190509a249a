/*
 * Connects the views of an inflated layout to the fields of a ShopCommonOrderFragment, and later
 * detaches them. The constructor must run first; it looks up each required view by id and stores
 * it in the matching field. unbind is then called once to drop those references, and a second call
 * throws.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopCommonOrderFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment whose fields unbind clears; null means the bindings are already
   * cleared.
   */
  private ShopCommonOrderFragment target;

  @UiThread
  public ShopCommonOrderFragment_ViewBinding(ShopCommonOrderFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and to have the stated type, otherwise it
    // throws with the quoted field name in its message.
    target.personOrderRv = Utils.findRequiredViewAsType(source, R.id.person_order_rv, "field 'personOrderRv'", RecyclerView.class);
    // The view with id shop_order_all_select_cb is bound as a CheckBox into shopOrderAllSelectIv.
    target.shopOrderAllSelectIv = Utils.findRequiredViewAsType(source, R.id.shop_order_all_select_cb, "field 'shopOrderAllSelectIv'", CheckBox.class);
    target.cartTotalText = Utils.findRequiredViewAsType(source, R.id.cart_total_text, "field 'cartTotalText'", TextView.class);
    target.cartSettlementTv = Utils.findRequiredViewAsType(source, R.id.cart_settlement_tv, "field 'cartSettlementTv'", TextView.class);
    target.shopCartBottomLl = Utils.findRequiredViewAsType(source, R.id.shop_cart_bottom_ll, "field 'shopCartBottomLl'", ConstraintLayout.class);
    target.shopCommonLl = Utils.findRequiredViewAsType(source, R.id.shop_common_ll, "field 'shopCommonLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_order_srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommonOrderFragment target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling every bound field stops the fragment from keeping views of a destroyed layout alive.
    target.personOrderRv = null;
    target.shopOrderAllSelectIv = null;
    target.cartTotalText = null;
    target.cartSettlementTv = null;
    target.shopCartBottomLl = null;
    target.shopCommonLl = null;
    target.refreshLayout = null;
  }
}
