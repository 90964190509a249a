/*
 * Binds the new-year fragment's back image, search field, list and refresh layout from the
 * inflated root into its fields. The back image is wired to onViewClicked through a debounced
 * listener. unbind clears those four fields and the listener, and it throws if called a second
 * time.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MoudleNewYearActivityFragment_ViewBinding implements Unbinder {
  private MoudleNewYearActivityFragment target;

  /**
   * Back view kept only so unbind can detach its listener.
   */
  private View view2131296362;

  @UiThread
  public MoudleNewYearActivityFragment_ViewBinding(final MoudleNewYearActivityFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if back_iv is absent; the description names both the field and the handler method
    // that this view feeds.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    target.newYearActivityRv = Utils.findRequiredViewAsType(source, R.id.new_year_activity_rv, "field 'newYearActivityRv'", RecyclerView.class);
    target.newYearSrf = Utils.findRequiredViewAsType(source, R.id.new_year_srf, "field 'newYearSrf'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoudleNewYearActivityFragment target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.moudleSearchEt = null;
    target.newYearActivityRv = null;
    target.newYearSrf = null;

    // The listener is detached before the view is released, because it captures the fragment as
    // target.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
