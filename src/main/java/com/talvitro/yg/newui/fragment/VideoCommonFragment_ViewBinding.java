/*
 * Looks up the fragment's three views by id and assigns them to its fields, then clears them again
 * on unbind. A lookup fails at bind time if an id is missing or has the wrong type.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class VideoCommonFragment_ViewBinding implements Unbinder {
  private VideoCommonFragment target;

  @UiThread
  public VideoCommonFragment_ViewBinding(VideoCommonFragment target, View source) {
    this.target = target;

    target.personOrderRv = Utils.findRequiredViewAsType(source, R.id.person_order_rv, "field 'personOrderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_order_srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.shopCommonLl = Utils.findRequiredViewAsType(source, R.id.shop_common_ll, "field 'shopCommonLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw instead of silently clearing the fields again.
    this.target = null;

    target.personOrderRv = null;
    target.refreshLayout = null;
    target.shopCommonLl = null;
  }
}
