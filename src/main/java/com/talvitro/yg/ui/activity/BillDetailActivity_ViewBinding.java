/*
 * Connects BillDetailActivity's back button and title fields to views in its layout and clears
 * them again on unbind; only these two fields are bound here, and the activity's initView finds
 * the rest.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field when the id is missing or
    // the view is not of the given type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
  }
}
