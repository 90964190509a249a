/*
 * Copies the fragment's six bound views out of the inflated layout into its fields, and clears
 * them again on unbind. ButterKnife.bind in the fragment creates this object and returns it as the
 * Unbinder.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class RecurimentFragment_ViewBinding implements Unbinder {
  private RecurimentFragment target;

  @UiThread
  public RecurimentFragment_ViewBinding(RecurimentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from the layout or the view has another type.
    target.tvFaBu = Utils.findRequiredViewAsType(source, R.id.tvFaBu, "field 'tvFaBu'", TextView.class);
    target.linNull = Utils.findRequiredViewAsType(source, R.id.linNull, "field 'linNull'", LinearLayout.class);
    target.qiuzhiListRv = Utils.findRequiredViewAsType(source, R.id.qiuzhi_list_rv, "field 'qiuzhiListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
    target.btnFaBu = Utils.findRequiredViewAsType(source, R.id.btnFaBu, "field 'btnFaBu'", Button.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.linAll, "field 'linAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecurimentFragment target = this.target;
    // A second unbind finds target already cleared and throws, so unbind may be called only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment's view fields read as null, so any code that runs later must
    // check them before use.
    target.tvFaBu = null;
    target.linNull = null;
    target.qiuzhiListRv = null;
    target.fragmentRecommondSrfl = null;
    target.btnFaBu = null;
    target.linAll = null;
  }
}
