/*
 * Looks up the list view, back icon and title of WalletDetilCommonActivity in the given hierarchy
 * and stores them in its fields. Unlike the phone-update bindings it sets no click listeners,
 * because the activity attaches its own in initEvent. unbind nulls the three fields and throws if
 * it is called a second time.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class WalletDetilCommonActivity_ViewBinding implements Unbinder {
  private WalletDetilCommonActivity target;

  @UiThread
  public WalletDetilCommonActivity_ViewBinding(WalletDetilCommonActivity target) {
    // The root is the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetilCommonActivity_ViewBinding(WalletDetilCommonActivity target, View source) {
    this.target = target;

    target.wallet_detail_all_lv = Utils.findRequiredViewAsType(source, R.id.wallet_detail_all_lv, "field 'wallet_detail_all_lv'", ListView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetilCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_detail_all_lv = null;
    target.backIv = null;
    target.baseTitleTv = null;
  }
}
