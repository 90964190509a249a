/*
 * Looks up three views in the fragment's inflated layout and stores them in its fields, then
 * clears those fields again in unbind. The constructor must run before unbind, and unbind may run
 * only once for each binding.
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

/**
 * Fills and clears MyShiPinFragment's list, refresh-layout and root fields from its inflated view.
 */
public class MyShiPinFragment_ViewBinding implements Unbinder {
  private MyShiPinFragment target;

  @UiThread
  public MyShiPinFragment_ViewBinding(MyShiPinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted text names the field in that error.
    target.shipinListRv = Utils.findRequiredViewAsType(source, R.id.shipin_list_rv, "field 'shipinListRv'", RecyclerView.class);
    target.fragmentShipinSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_shipin_srfl, "field 'fragmentShipinSrfl'", SwipeRefreshLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShiPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipinListRv = null;
    target.fragmentShipinSrfl = null;
    target.rootLl = null;
  }
}
