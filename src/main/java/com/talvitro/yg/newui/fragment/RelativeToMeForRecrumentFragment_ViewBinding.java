/*
 * Binds the back button, list, status-bar view and refresh layout into the fragment, routes back
 * clicks to onViewClicked, and undoes all of this on unbind.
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

public class RelativeToMeForRecrumentFragment_ViewBinding implements Unbinder {
  private RelativeToMeForRecrumentFragment target;

  private View backIvView;

  @UiThread
  public RelativeToMeForRecrumentFragment_ViewBinding(final RelativeToMeForRecrumentFragment target,
                                                      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if backIv is
    // missing from the layout. castView then checks the view's type separately.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    // The view is kept here so unbind can still remove its click listener after the fragment's
    // field is nulled.
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    RelativeToMeForRecrumentFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.infoRv = null;
    target.fakeStatusBar = null;
    target.fragmentShipinSrfl = null;

    // Removing the listener stops a late click from calling into the fragment after its bindings
    // are cleared.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
