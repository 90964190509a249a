/*
 * Binds the views of LookForJobActivity's layout to its fields, wires the back button to
 * onViewClicked, and undoes all of this in unbind. The constructor must run after the activity's
 * layout is set, because each required lookup fails if its view is absent. unbind may be called
 * only once.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class LookForJobActivity_ViewBinding implements Unbinder {
  private LookForJobActivity target;

  /**
   * Keeps the back button view so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view2131296362;

  @UiThread
  public LookForJobActivity_ViewBinding(LookForJobActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookForJobActivity_ViewBinding(final LookForJobActivity target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // Debounced listener that forwards back-button clicks to the activity's no-argument
    // onViewClicked; the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", LinearLayout.class);
    target.zhaopinListRv = Utils.findRequiredViewAsType(source, R.id.zhaopin_list_rv, "field 'zhaopinListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookForJobActivity target = this.target;
    // Because target is set to null just after this check, a second unbind call throws here
    // instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.zhaopinListRv = null;
    target.fragmentRecommondSrfl = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
