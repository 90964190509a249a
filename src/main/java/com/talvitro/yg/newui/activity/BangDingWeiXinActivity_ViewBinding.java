/*
 * Connects BangDingWeiXinActivity's fields to views looked up by id under a root view, and routes
 * clicks on the back, code and OK views to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses this work once: it nulls every field and
 * removes the three listeners, and a second call throws.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

/**
 * 绑定微信
 */
public class BangDingWeiXinActivity_ViewBinding implements Unbinder {
  private BangDingWeiXinActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View view7f09006a;

  private View view7f09008f;

  private View view7f090093;

  @UiThread
  public BangDingWeiXinActivity_ViewBinding(BangDingWeiXinActivity target) {
    // Reads the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangDingWeiXinActivity_ViewBinding(final BangDingWeiXinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a view missing from the layout makes binding fail with an error
    // that names the field.
    view = Utils.findRequiredView(source, R.id.base_back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.base_back_iv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    // A debouncing listener drops a second click that arrives right after the first, so a double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.ivTel, "field 'ivTel'", ImageView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDingWeiXinActivity target = this.target;
    // Fails on a repeat call because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.ivTel = null;
    target.etTel = null;
    target.ivCode = null;
    target.etCode = null;
    target.btnCode = null;
    target.btnOk = null;
    target.fakeStatusBar = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
