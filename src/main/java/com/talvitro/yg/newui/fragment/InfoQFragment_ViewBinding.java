/*
 * Connects InfoQFragment's four view fields to the inflated layout, and routes taps on back_iv to
 * the fragment's onViewClicked through a debounced listener. unbind reverses both steps: it nulls
 * the fields and detaches the listener. It runs once per binding and throws if called again.
 */
package com.talvitro.yg.newui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class InfoQFragment_ViewBinding implements Unbinder {
  private InfoQFragment target;

  private View view2131296362;

  @UiThread
  public InfoQFragment_ViewBinding(final InfoQFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back view is kept so that unbind can still remove its click listener after the
    // fragment's field has been cleared.
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.infoRv = Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'infoRv'", RecyclerView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fragmentShipinSrfl = Utils.findRequiredViewAsType(source, R.id.fragment_shipin_srfl, "field 'fragmentShipinSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoQFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.infoRv = null;
    target.fakeStatusBar = null;
    target.fragmentShipinSrfl = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
