/*
 * Binds the views of JianLiZhuangTaiActivity to its annotated fields and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under source and casts the view to the field's type, and the quoted text names the field in any
 * lookup error. unbind may be called only once.
 */
package com.talvitro.yg.newui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class JianLiZhuangTaiActivity_ViewBinding implements Unbinder {
  private JianLiZhuangTaiActivity target;

  @UiThread
  public JianLiZhuangTaiActivity_ViewBinding(JianLiZhuangTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianLiZhuangTaiActivity_ViewBinding(JianLiZhuangTaiActivity target, View source) {
    this.target = target;

    // fakeStatusBar is declared as a plain View, so it is looked up without a type cast.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", LinearLayout.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianLiZhuangTaiActivity target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind call fails this
    // check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
  }
}
