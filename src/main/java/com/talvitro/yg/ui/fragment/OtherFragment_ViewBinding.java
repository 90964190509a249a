/*
 * Binds OtherFragment's list RecyclerView and SwipeRefreshLayout from its inflated layout, failing
 * with the quoted field name if an id is missing or has another view type. unbind nulls both
 * fields, which lets the fragment's reply handlers tell that the view is gone, and it throws if
 * called a second time.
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

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    target.otherListRv = Utils.findRequiredViewAsType(source, R.id.other_list_rv, "field 'otherListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherListRv = null;
    target.fragmentRecommondSrfl = null;
  }
}
