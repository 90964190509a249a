/*
 * Connects the views of ShopWalletDetailActivity's layout to its bound fields and routes
 * back-button clicks to onViewClicked; unbind clears both again.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopWalletDetailActivity_ViewBinding implements Unbinder {
  private ShopWalletDetailActivity target;

  private View backIvView;

  @UiThread
  public ShopWalletDetailActivity_ViewBinding(ShopWalletDetailActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWalletDetailActivity_ViewBinding(final ShopWalletDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing from the source
    // view, so a missing view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so that unbind can remove the click listener from this exact view.
    backIvView = view;
    // The debouncing listener ignores repeated clicks in quick succession before passing the click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.walletDetailSrfl = Utils.findRequiredViewAsType(source, R.id.wallet_detail_srfl, "field 'walletDetailSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWalletDetailActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.tabs = null;
    target.rv = null;
    target.walletDetailSrfl = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
