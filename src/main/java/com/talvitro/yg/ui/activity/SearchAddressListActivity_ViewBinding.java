/*
 * Binds SearchAddressListActivity's five view fields to views under a root and routes debounced
 * clicks on the back view to onViewClicked. unbind nulls those fields, detaches the click
 * listener, and throws if called a second time.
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

public class SearchAddressListActivity_ViewBinding implements Unbinder {
  private SearchAddressListActivity target;

  /**
   * Keeps the back view so unbind can remove the listener attached in the constructor.
   */
  private View view2131296362;

  /**
   * Searches from the window's decor view, so the bound views must be in the activity's content.
   */
  @UiThread
  public SearchAddressListActivity_ViewBinding(SearchAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressListActivity_ViewBinding(final SearchAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing back view makes the required lookup fail with an exception naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.searchGoodListRv = Utils.findRequiredViewAsType(source, R.id.search_good_list_rv, "field 'searchGoodListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.searchGoodListRv = null;

    // Clearing the listener removes the anonymous listener's reference to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
