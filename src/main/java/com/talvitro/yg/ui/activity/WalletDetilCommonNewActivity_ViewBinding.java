/*
 * Links the activity's annotated fields to the views in its layout and wires the type and date
 * labels to their click methods. The two-argument constructor does the lookups under a given root
 * view, and the one-argument form uses the activity window's decor view as that root. The two
 * clickable views are kept in fields so unbind can detach their listeners after clearing every
 * bound field.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class WalletDetilCommonNewActivity_ViewBinding implements Unbinder {
  private WalletDetilCommonNewActivity target;

  /**
   * Held only so unbind can remove the click listener from the type label.
   */
  private View view2131297433;

  /**
   * Held only so unbind can remove the click listener from the date label.
   */
  private View view2131297266;

  @UiThread
  public WalletDetilCommonNewActivity_ViewBinding(WalletDetilCommonNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetilCommonNewActivity_ViewBinding(final WalletDetilCommonNewActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if a view id is missing from the layout or has the wrong
    // type, so a layout mismatch fails here rather than later.
    target.wallet_detail_all_lv = Utils.findRequiredViewAsType(source, R.id.wallet_detail_all_lv, "field 'wallet_detail_all_lv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pick_option_tv, "field 'pickOptionTv' and method 'onPickOptionTvClicked'");
    target.pickOptionTv = Utils.castView(view, R.id.pick_option_tv, "field 'pickOptionTv'", TextView.class);
    view2131297433 = view;
    // The debouncing listener drops quick repeat clicks, so a double tap does not open two popups
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickOptionTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.month_option_tv, "field 'monthOptionTv' and method 'onMonthOptionTvClicked'");
    target.monthOptionTv = Utils.castView(view, R.id.month_option_tv, "field 'monthOptionTv'", TextView.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthOptionTvClicked();
      }
    });
    target.pickerLl = Utils.findRequiredViewAsType(source, R.id.picker_ll, "field 'pickerLl'", LinearLayout.class);
    target.walletDetailSrfl = Utils.findRequiredViewAsType(source, R.id.wallet_detail_srfl, "field 'walletDetailSrfl'", SwipeRefreshLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetilCommonNewActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_detail_all_lv = null;
    target.pickOptionTv = null;
    target.monthOptionTv = null;
    target.pickerLl = null;
    target.walletDetailSrfl = null;
    target.backIv = null;
    target.baseTitleTv = null;

    // Detaching the listeners removes the last references from the views back to the activity.
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
