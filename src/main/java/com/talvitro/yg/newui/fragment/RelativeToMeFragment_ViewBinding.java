/*
 * Generated binder that finds RelativeToMeFragment's views by id and assigns them to its fields.
 * It wires the back button to onViewClicked and keeps that view so unbind can remove the click
 * listener. unbind nulls the fields and may run only once.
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

public class RelativeToMeFragment_ViewBinding implements Unbinder {
  private RelativeToMeFragment target;

  /**
   * Held only so unbind can detach the click listener from the back button.
   */
  private View view2131296362;

  @UiThread
  public RelativeToMeFragment_ViewBinding(final RelativeToMeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap finishes
    // the activity once.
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
    RelativeToMeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.infoRv = null;
    target.fakeStatusBar = null;
    target.fragmentShipinSrfl = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
