/*
 * Binds HistoryRecordActivity's back image, tab layout and view pager into its fields, and sends
 * back-image clicks to onBackIvClicked through a debouncing listener. unbind clears the fields and
 * the listener. The single-argument form searches the decor view, so it must be constructed after
 * the content view is set.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;

public class HistoryRecordActivity_ViewBinding implements Unbinder {
  private HistoryRecordActivity target;

  /**
   * Kept for unbind, which removes its listener after the activity's backIv field has been nulled.
   */
  private android.view.View backIvView;

  @UiThread
  public HistoryRecordActivity_ViewBinding(HistoryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRecordActivity_ViewBinding(final HistoryRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", SlidingTabLayout.class);
    target.shopTabVp = Utils.findRequiredViewAsType(source, R.id.shop_tab_vp, "field 'shopTabVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordActivity target = this.target;
    // A second unbind throws here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.shopTabs = null;
    target.shopTabVp = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
