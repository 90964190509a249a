/*
 * Binds BusListActivity's back button, title, toolbar, right-hand text, recycler view and refresh
 * layout to views in its layout, sends back-button clicks to onBackIvClicked, and undoes all of
 * this in unbind. The back view is also kept in its own field, because unbind must remove the
 * click listener from it after the activity's fields are set to null.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class BusListActivity_ViewBinding implements Unbinder {
  private BusListActivity target;

  private View backIvView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before
   * binding.
   */
  @UiThread
  public BusListActivity_ViewBinding(BusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusListActivity_ViewBinding(final BusListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched once without a type, so the same reference is cast into the field
    // and also receives the click listener; the description string names both the field and the
    // method in any missing-view error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap does not call onBackIvClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.busListRv = Utils.findRequiredViewAsType(source, R.id.bus_list_rv, "field 'busListRv'", RecyclerView.class);
    target.fragmentRecommondSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_srfl, "field 'fragmentRecommondSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusListActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first unbind set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseToolbarTl = null;
    target.baseRightTv = null;
    target.busListRv = null;
    target.fragmentRecommondSrfl = null;

    // Detaching the listener drops the activity reference held by the anonymous listener, and
    // clearing backIvView releases the view itself.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
