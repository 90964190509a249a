/*
 * Binds RedPackageMapActivity's annotated fields to views found by id, and sends back-button
 * clicks to onViewClicked(); unbind() undoes both. Each lookup is required and throws if the view
 * is missing or has the wrong type, using the given field description in the error.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.DragView;

public class RedPackageMapActivity_ViewBinding implements Unbinder {
  private RedPackageMapActivity target;

  /**
   * Keeps the back view so unbind() can remove its click listener.
   */
  private View view2131296362;

  @UiThread
  public RedPackageMapActivity_ViewBinding(RedPackageMapActivity target) {
    // Uses the window's decor view as the root, so setContentView() must already have run, as it
    // does in onCreate().
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageMapActivity_ViewBinding(final RedPackageMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.redMap = Utils.findRequiredViewAsType(source, R.id.red_map, "field 'redMap'", MapView.class);
    target.redPackageMoveIv = Utils.findRequiredViewAsType(source, R.id.red_package_move_iv, "field 'redPackageMoveIv'", DragView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageMapActivity target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.redMap = null;
    target.redPackageMoveIv = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
