/*
 * Copies the list and swipe-refresh views from an inflated layout into an OtherShiPinFragment's
 * fields, and nulls them again on unbind. The constructor throws if either id is missing or holds
 * a view of the wrong class. A second unbind throws IllegalStateException.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class OtherShiPinFragment_ViewBinding implements Unbinder {
  private OtherShiPinFragment target;

  @UiThread
  public OtherShiPinFragment_ViewBinding(OtherShiPinFragment target, View source) {
    this.target = target;

    target.shipinListRv = Utils.findRequiredViewAsType(source, R.id.shipin_list_rv, "field 'shipinListRv'", RecyclerView.class);
    target.fragmentShipinSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_shipin_srfl, "field 'fragmentShipinSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherShiPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails the check above.
    this.target = null;

    target.shipinListRv = null;
    target.fragmentShipinSrfl = null;
  }
}
