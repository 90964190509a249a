/*
 * Binds three views of a LookForJobFragment's inflated layout onto its fields when constructed,
 * and clears them again through unbind. The binding keeps the fragment in target until unbind,
 * which nulls that reference first so the same binding cannot clear twice.
 */
package com.talvitro.yg.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class LookForJobFragment_ViewBinding implements Unbinder {
  private LookForJobFragment target;

  @UiThread
  public LookForJobFragment_ViewBinding(LookForJobFragment target, View source) {
    this.target = target;

    target.zhaopinListRv = Utils.findRequiredViewAsType(source, R.id.zhaopin_list_rv, "field 'zhaopinListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
    // The backIv field is filled from the view with id dateIv, so any layout used with this
    // fragment must supply that id as an ImageView.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.dateIv, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookForJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhaopinListRv = null;
    target.fragmentRecommondSrfl = null;
    target.backIv = null;
  }
}
