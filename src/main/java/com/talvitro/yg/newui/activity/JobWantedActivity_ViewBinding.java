/*
 * Binds JobWantedActivity's container, bottom bar and four tab text views, and routes a click on
 * each tab to the matching onTabNClicked method. Each tab view is also kept in its own field so
 * that unbind can remove the click listener installed on it. The container and bottom bar get no
 * listener and need no such field.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class JobWantedActivity_ViewBinding implements Unbinder {
  private JobWantedActivity target;

  private View view7f090613;

  private View view7f090614;

  private View view7f090615;

  private View view7f090616;

  @UiThread
  public JobWantedActivity_ViewBinding(JobWantedActivity target) {
    // The decor view is the search root, so every bound id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobWantedActivity_ViewBinding(final JobWantedActivity target, View source) {
    this.target = target;

    target.moudlesContainerFl = Utils.findRequiredViewAsType(source, R.id.moudles_container_fl, "field 'moudlesContainerFl'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tab_tv_1, "field 'tabTv1' and method 'onTab1Clicked'");
    target.tabTv1 = Utils.castView(view, R.id.tab_tv_1, "field 'tabTv1'", TextView.class);
    view7f090613 = view;
    // DebouncingOnClickListener debounces repeated clicks before forwarding to the tab handler on
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_2, "field 'tabTv2' and method 'onTab2Clicked'");
    target.tabTv2 = Utils.castView(view, R.id.tab_tv_2, "field 'tabTv2'", TextView.class);
    view7f090614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_3, "field 'tabTv3' and method 'onTab3Clicked'");
    target.tabTv3 = Utils.castView(view, R.id.tab_tv_3, "field 'tabTv3'", TextView.class);
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_4, "field 'tabTv4' and method 'onTab4Clicked'");
    target.tabTv4 = Utils.castView(view, R.id.tab_tv_4, "field 'tabTv4'", TextView.class);
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab4Clicked();
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobWantedActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moudlesContainerFl = null;
    target.tabTv1 = null;
    target.tabTv2 = null;
    target.tabTv3 = null;
    target.tabTv4 = null;
    target.bottomLl = null;

    // Removing the listeners stops a late click from calling into the activity after unbinding;
    // the view references are released afterwards.
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
  }
}
