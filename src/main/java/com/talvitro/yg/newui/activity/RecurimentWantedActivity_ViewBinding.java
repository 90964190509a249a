/*
 * Looks up the fragment container and four tab views by id inside a source view and assigns them
 * to the activity's fields. Each tab gets a debouncing click listener that calls its own
 * onTab1Clicked to onTab4Clicked handler, so one tab maps to exactly one fragment index. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set; the activity binds right after setContentView. unbind nulls the five fields, detaches all
 * four listeners and throws if called a second time.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class RecurimentWantedActivity_ViewBinding implements Unbinder {
  private RecurimentWantedActivity target;

  /**
   * Each of these four fields keeps one tab view so unbind can remove its listener after the
   * activity's own tab fields are nulled.
   */
  private View view2131297811;

  private View view2131297812;

  private View view2131297813;

  private View view2131297814;

  @UiThread
  public RecurimentWantedActivity_ViewBinding(RecurimentWantedActivity target) {
    // The decor view covers the whole window, so the lookups find the views that setContentView
    // placed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecurimentWantedActivity_ViewBinding(final RecurimentWantedActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when an id is missing or has another view type.
    target.moudlesContainerFl = Utils.findRequiredViewAsType(source, R.id.moudles_container_fl, "field 'moudlesContainerFl'", FrameLayout.class);
    // Each tab is found and cast in two steps because the one instance fills the field and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.tab_tv_1, "field 'tabTv1' and method 'onTab1Clicked'");
    target.tabTv1 = Utils.castView(view, R.id.tab_tv_1, "field 'tabTv1'", TextView.class);
    view2131297811 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // tab handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_2, "field 'tabTv2' and method 'onTab2Clicked'");
    target.tabTv2 = Utils.castView(view, R.id.tab_tv_2, "field 'tabTv2'", TextView.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_3, "field 'tabTv3' and method 'onTab3Clicked'");
    target.tabTv3 = Utils.castView(view, R.id.tab_tv_3, "field 'tabTv3'", TextView.class);
    view2131297813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_4, "field 'tabTv4' and method 'onTab4Clicked'");
    target.tabTv4 = Utils.castView(view, R.id.tab_tv_4, "field 'tabTv4'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab4Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecurimentWantedActivity target = this.target;
    // A second unbind fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moudlesContainerFl = null;
    target.tabTv1 = null;
    target.tabTv2 = null;
    target.tabTv3 = null;
    target.tabTv4 = null;

    // Clearing the listeners drops their references to the activity.
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
  }
}
