/*
 * Binds RecurimentFragment's qiuzhiListRv and fragmentRecommondSrfl from the inflated layout,
 * failing with the quoted field name if an id is absent or has a different type. unbind drops its
 * reference to the fragment before nulling those fields, so a second call finds target null and
 * throws IllegalStateException.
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

public class RecurimentFragment_ViewBinding implements Unbinder {
  private RecurimentFragment target;

  @UiThread
  public RecurimentFragment_ViewBinding(RecurimentFragment target, View source) {
    this.target = target;

    target.qiuzhiListRv = Utils.findRequiredViewAsType(source, R.id.qiuzhi_list_rv, "field 'qiuzhiListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecurimentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiuzhiListRv = null;
    target.fragmentRecommondSrfl = null;
  }
}
