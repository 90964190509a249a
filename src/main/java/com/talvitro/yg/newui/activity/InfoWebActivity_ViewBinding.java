/*
 * Binds InfoWebActivity's annotated fields to views in its layout and connects back_iv to the
 * no-argument onViewClicked. The clickable view is kept in view2 so that unbind can remove its
 * listener after nulling the fields and the target.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class InfoWebActivity_ViewBinding implements Unbinder {
  private InfoWebActivity target;

  private View view2;

  @UiThread
  public InfoWebActivity_ViewBinding(InfoWebActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoWebActivity_ViewBinding(final InfoWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2 = view;
    // The debouncing listener suppresses rapid repeat taps, so finish is requested once for each
    // quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    // The toolbar id must resolve to a Toolbar; any other view type there makes binding throw.
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'myWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoWebActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.myWebView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
