/*
 * Connects a BuyhistoryFragment to its inflated layout: the constructor finds the list and
 * container views by id and stores them in the fragment's fields, and unbind sets those fields
 * back to null. One binding can be unbound only once.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class BuyhistoryFragment_ViewBinding implements Unbinder {
  private BuyhistoryFragment target;

  @UiThread
  public BuyhistoryFragment_ViewBinding(BuyhistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.personOrderRv = Utils.findRequiredViewAsType(source, R.id.person_order_rv, "field 'personOrderRv'", RecyclerView.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyhistoryFragment target = this.target;
    // Clearing target right after this check makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personOrderRv = null;
    target.historyLl = null;
  }
}
