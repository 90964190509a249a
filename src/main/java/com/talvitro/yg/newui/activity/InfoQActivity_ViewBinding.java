/*
 * Binds InfoQActivity's annotated fields to views found by id under a root view, and forwards
 * clicks on the back view to the no-argument onViewClicked. Only back_iv gets a listener, so it is
 * the only view also kept in view2 for unbind to detach. unbind nulls every bound field and the
 * target, and throws if the bindings were already cleared.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class InfoQActivity_ViewBinding implements Unbinder {
  private InfoQActivity target;

  private View view2;

  @UiThread
  public InfoQActivity_ViewBinding(InfoQActivity target) {
    // The decor view is the lookup root, so setContentView must run first, as it does in
    // InfoQActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoQActivity_ViewBinding(final InfoQActivity target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    // Each lookup throws with the quoted field text if the id is absent or the view is not of the
    // expected class.
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoQActivity target = this.target;
    // Because target is cleared first, a repeated unbind reaches this check and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvNum = null;
    target.webview = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
