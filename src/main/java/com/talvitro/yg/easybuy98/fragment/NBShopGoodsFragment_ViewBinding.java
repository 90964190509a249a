/*
 * Binds three views from an inflated layout to a fragment's fields and releases them again. The
 * constructor finds two RecyclerViews and a TextView by resource id and fails if any is missing or
 * of the wrong type. unbind nulls those fields and works only once.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class NBShopGoodsFragment_ViewBinding implements Unbinder {
  private NBShopGoodsFragment target;

  @UiThread
  public NBShopGoodsFragment_ViewBinding(NBShopGoodsFragment target, View source) {
    this.target = target;

    target.goodsFragmentLeftRv = Utils.findRequiredViewAsType(source, R.id.goods_fragment_left_rv, "field 'goodsFragmentLeftRv'", RecyclerView.class);
    target.goodsFragmentRightRv = Utils.findRequiredViewAsType(source, R.id.goods_fragment_right_rv, "field 'goodsFragmentRightRv'", RecyclerView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBShopGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.goodsFragmentLeftRv = null;
    target.goodsFragmentRightRv = null;
    target.deleteTv = null;
  }
}
