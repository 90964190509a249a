/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from the inflated layout when
 * ButterKnife.bind runs in onCreateView. The unbind call from onDestroyView clears them again.
 * findRequiredViewAsType fails if either id is missing or holds a view of another type.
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

public class ShopListFragment_ViewBinding implements Unbinder {
  private ShopListFragment target;

  @UiThread
  public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
    this.target = target;

    target.busListRv = Utils.findRequiredViewAsType(source, R.id.bus_list_rv, "field 'busListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busListRv = null;
    target.fragmentRecommondSrfl = null;
  }
}
