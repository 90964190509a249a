/*
 * Finds the views TiXianNewActivity needs under a root view and stores them in its fields: back
 * button, title, tabs, pager and notice panel. Only back_iv gets a click listener, and it calls
 * the activity's no-argument onViewClicked, which finishes the activity. unbind nulls every field,
 * then removes that one listener, and refuses to run twice.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;

public class TiXianNewActivity_ViewBinding implements Unbinder {
  private TiXianNewActivity target;

  /**
   * Holds back_iv, the only clickable view, so unbind can detach its listener.
   */
  private View view2131296362;

  @UiThread
  public TiXianNewActivity_ViewBinding(TiXianNewActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianNewActivity_ViewBinding(final TiXianNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener filters quick repeated taps, so a double tap on back does not call
    // finish twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    // Each lookup-and-cast fails at once if the id is missing or the view has another type, which
    // surfaces layout mismatches during binding.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.sendRedVp = Utils.findRequiredViewAsType(source, R.id.send_red_vp, "field 'sendRedVp'", ViewPager.class);
    target.knowedThisIv = Utils.findRequiredViewAsType(source, R.id.knowed_this_iv, "field 'knowedThisIv'", ImageView.class);
    target.tixianNoRl = Utils.findRequiredViewAsType(source, R.id.tixian_no_rl, "field 'tixianNoRl'", LinearLayout.class);
    target.tixianNoTextTv = Utils.findRequiredViewAsType(source, R.id.tixian_no_text_tv, "field 'tixianNoTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianNewActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.tabs = null;
    target.sendRedVp = null;
    target.knowedThisIv = null;
    target.tixianNoRl = null;
    target.tixianNoTextTv = null;

    // Detaching the listener drops the anonymous instance that holds the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
