/*
 * Connects a MoreModuleActivity to the views in its layout. The constructor finds each required
 * view by id under the given root, casts it and stores it in the activity's field, and sends
 * clicks on the back image to the activity's onViewClicked. unbind later clears those fields and
 * the listener. The one-argument constructor uses the window's decor view as the root, so it only
 * works once the activity's content view is set.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class MoreModuleActivity_ViewBinding implements Unbinder {
  private MoreModuleActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View backIvView;

  @UiThread
  public MoreModuleActivity_ViewBinding(MoreModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreModuleActivity_ViewBinding(final MoreModuleActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws and its message quotes the field and
    // method description given here.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.moreModuleRv = Utils.findRequiredViewAsType(source, R.id.more_module_rv, "field 'moreModuleRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreModuleActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.moreModuleRv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
