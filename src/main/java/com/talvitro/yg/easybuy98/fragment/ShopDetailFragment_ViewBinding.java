/*
 * Connects a ShopDetailFragment to the views of an inflated layout. The constructor looks up six
 * views by id and stores them in the fragment's fields. unbind clears those fields and can run
 * only once; a second call throws.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class ShopDetailFragment_ViewBinding implements Unbinder {
  private ShopDetailFragment target;

  @UiThread
  public ShopDetailFragment_ViewBinding(ShopDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if source has no view with that
    // id or the view is not of the given class, and its message names the quoted field.
    target.detailRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'detailRv'", RecyclerView.class);
    target.detailCateTv = Utils.findRequiredViewAsType(source, R.id.detail_cate_tv, "field 'detailCateTv'", TextView.class);
    target.detailAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detailAddressTv'", TextView.class);
    target.detailPhoneTv = Utils.findRequiredViewAsType(source, R.id.detail_phone_tv, "field 'detailPhoneTv'", TextView.class);
    target.detailBusinessTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_business_time_tv, "field 'detailBusinessTimeTv'", TextView.class);
    target.reportShopTv = Utils.findRequiredViewAsType(source, R.id.report_shop_tv, "field 'reportShopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is cleared before the fields, so a second call fails the null
    // check above and throws instead of clearing again.
    this.target = null;

    target.detailRv = null;
    target.detailCateTv = null;
    target.detailAddressTv = null;
    target.detailPhoneTv = null;
    target.detailBusinessTimeTv = null;
    target.reportShopTv = null;
  }
}
