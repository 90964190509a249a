/*
 * Generated binder that assigns SearchCommonFragment's three views by id, throwing if any is
 * missing or of the wrong type. unbind nulls those fields and throws if called a second time.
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

public class SearchCommonFragment_ViewBinding implements Unbinder {
  private SearchCommonFragment target;

  @UiThread
  public SearchCommonFragment_ViewBinding(SearchCommonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both presence and type; the text names the field in the error
    // message.
    target.personOrderRv = Utils.findRequiredViewAsType(source, R.id.person_order_rv, "field 'personOrderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_order_srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.shopCommonLl = Utils.findRequiredViewAsType(source, R.id.shop_common_ll, "field 'shopCommonLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonFragment target = this.target;
    // Clearing target first makes any later call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personOrderRv = null;
    target.refreshLayout = null;
    target.shopCommonLl = null;
  }
}
