/*
 * Binds SendFragment's sendRv and sendSrf from the inflated layout, failing with the quoted field
 * name when an id is missing or the view has another type. unbind clears its fragment reference
 * and then both fields; SendFragment's reply handlers test those null fields, and a second unbind
 * throws.
 */
package com.talvitro.yg.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  @UiThread
  public SendFragment_ViewBinding(SendFragment target, View source) {
    this.target = target;

    target.sendRv = Utils.findRequiredViewAsType(source, R.id.send_rv, "field 'sendRv'", RecyclerView.class);
    target.sendSrf = Utils.findRequiredViewAsType(source, R.id.send_srf, "field 'sendSrf'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendRv = null;
    target.sendSrf = null;
  }
}
