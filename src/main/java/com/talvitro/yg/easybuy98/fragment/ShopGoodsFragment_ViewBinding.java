/*
 * Connects a ShopGoodsFragment to its inflated layout. The constructor finds seven views by id
 * (two RecyclerViews, an ImageView and four TextViews) and writes them into the fragment's fields,
 * and unbind sets those fields back to null.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
  private ShopGoodsFragment target;

  @UiThread
  public ShopGoodsFragment_ViewBinding(ShopGoodsFragment target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first missing or mistyped view, because
    // findRequiredViewAsType throws; any field after that one stays unassigned.
    target.goodsFragmentLeftRv = Utils.findRequiredViewAsType(source, R.id.goods_fragment_left_rv, "field 'goodsFragmentLeftRv'", RecyclerView.class);
    target.goodsFragmentRightRv = Utils.findRequiredViewAsType(source, R.id.goods_fragment_right_rv, "field 'goodsFragmentRightRv'", RecyclerView.class);
    target.goodsCartIconIv = Utils.findRequiredViewAsType(source, R.id.goods_cart_icon_iv, "field 'goodsCartIconIv'", ImageView.class);
    target.goodsAmountTv = Utils.findRequiredViewAsType(source, R.id.goods_amount_tv, "field 'goodsAmountTv'", TextView.class);
    target.goodsBeiyongAmount = Utils.findRequiredViewAsType(source, R.id.goods_beiyong_amount, "field 'goodsBeiyongAmount'", TextView.class);
    target.goodsSendAmount = Utils.findRequiredViewAsType(source, R.id.goods_send_amount, "field 'goodsSendAmount'", TextView.class);
    target.shopSettleTv = Utils.findRequiredViewAsType(source, R.id.shop_settle_tv, "field 'shopSettleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Marked @CallSuper, so a subclass that overrides unbind must still call this method to clear
    // these fields. The local copy lets the fields be nulled after this.target is cleared, and a
    // second call throws.
    ShopGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsFragmentLeftRv = null;
    target.goodsFragmentRightRv = null;
    target.goodsCartIconIv = null;
    target.goodsAmountTv = null;
    target.goodsBeiyongAmount = null;
    target.goodsSendAmount = null;
    target.shopSettleTv = null;
  }
}
