/*
 * Binds the search screen's views by id from a root view into the activity's fields, and wires
 * debounced click handlers for the back and search buttons; unbind reverses this once. The
 * single-argument constructor uses the window's decor view as that root, so setContentView must
 * have run before binding.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.LabelsView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The views that carry click listeners are kept so unbind can detach them.
   */
  private View view2131296362;

  private View view2131296850;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, using the given description
    // in its message, so every one of these ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap cannot finish the screen or search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.moudleSearchEt = Utils.findRequiredViewAsType(source, R.id.moudle_search_et, "field 'moudleSearchEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.go_search_tv, "field 'goSearchTv' and method 'onGoSearchTvClicked'");
    target.goSearchTv = Utils.castView(view, R.id.go_search_tv, "field 'goSearchTv'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoSearchTvClicked();
      }
    });
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.searchHisTv = Utils.findRequiredViewAsType(source, R.id.search_his_tv, "field 'searchHisTv'", TextView.class);
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", SlidingTabLayout.class);
    target.shopTabVp = Utils.findRequiredViewAsType(source, R.id.shop_tab_vp, "field 'shopTabVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.moudleSearchEt = null;
    target.goSearchTv = null;
    target.labels = null;
    target.searchHisTv = null;
    target.shopTabs = null;
    target.shopTabVp = null;

    // Detaching the listeners drops their references back to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
  }
}
