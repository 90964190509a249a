/*
 * Connects a CarListActivity to its views. The constructor finds the back icon, title, toolbar,
 * right-hand text and list by id, stores them in the activity's fields, and routes back_iv clicks
 * through a debouncing listener to onBackIvClicked. unbind clears those fields and the listener,
 * and throws if called a second time.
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

public class CarListActivity_ViewBinding implements Unbinder {
  private CarListActivity target;

  /**
   * The back_iv view, kept so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131296362;

  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first, then cast, because the same instance serves as both a field and a
    // click target; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseToolbarTl = null;
    target.baseRightTv = null;
    target.busListRv = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
