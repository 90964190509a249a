/*
 * Binds GoodsManagerActivity's views into its fields, and uses debouncing click listeners to send
 * back-image clicks to onBackIvClicked and settlement-text clicks to onCartSettlementTvClicked.
 * unbind undoes all of it. The single-argument constructor searches the activity's decor view, so
 * it must run once the content view is set. Each required lookup throws if its id is missing or
 * the view is of the wrong type, and the message names the field and method. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class GoodsManagerActivity_ViewBinding implements Unbinder {
  private GoodsManagerActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still reach them after
   * those fields are nulled.
   */
  private android.view.View backIvView;

  private android.view.View cartSettlementTvView;

  @UiThread
  public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManagerActivity_ViewBinding(final GoodsManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
    target.goodsManagerRv = Utils.findRequiredViewAsType(source, R.id.goods_manager_rv, "field 'goodsManagerRv'", RecyclerView.class);
    target.shopOrderAllSelectIv = Utils.findRequiredViewAsType(source, R.id.shop_order_all_select_iv, "field 'shopOrderAllSelectIv'", ImageView.class);
    target.cartTotalText = Utils.findRequiredViewAsType(source, R.id.cart_total_text, "field 'cartTotalText'", TextView.class);
    // This view backs both a field and a click method, so it is found once with findRequiredView
    // and then cast, rather than looked up with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.cart_settlement_tv, "field 'cartSettlementTv' and method 'onCartSettlementTvClicked'");
    target.cartSettlementTv = Utils.castView(view, R.id.cart_settlement_tv, "field 'cartSettlementTv'", TextView.class);
    cartSettlementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartSettlementTvClicked();
      }
    });
    target.shopCartBottomLl = Utils.findRequiredViewAsType(source, R.id.shop_cart_bottom_ll, "field 'shopCartBottomLl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.backIv = null;
    target.toolbarRl = null;
    target.goodsManagerRv = null;
    target.shopOrderAllSelectIv = null;
    target.cartTotalText = null;
    target.cartSettlementTv = null;
    target.shopCartBottomLl = null;

    // Removing the listeners means the views no longer call into the activity after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    cartSettlementTvView.setOnClickListener(null);
    cartSettlementTvView = null;
  }
}
