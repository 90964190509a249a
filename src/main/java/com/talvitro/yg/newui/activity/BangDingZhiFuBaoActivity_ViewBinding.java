/*
 * Binds BangDingZhiFuBaoActivity's annotated fields to views in its layout and sends clicks on the
 * code, confirm and back views to its onViewClicked(View). The constructor looks up each view by
 * id. The three views that get listeners are also kept in view2, view3 and view4 so that unbind
 * can detach them. unbind nulls every bound field and the target, and a second call throws.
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

public class BangDingZhiFuBaoActivity_ViewBinding implements Unbinder {
  private BangDingZhiFuBaoActivity target;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public BangDingZhiFuBaoActivity_ViewBinding(BangDingZhiFuBaoActivity target) {
    // Searches from the window's decor view, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangDingZhiFuBaoActivity_ViewBinding(final BangDingZhiFuBaoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view has another type.
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.ivTel, "field 'ivTel'", ImageView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    view2 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etZhiFuBaoHao = Utils.findRequiredViewAsType(source, R.id.etZhiFuBaoHao, "field 'etZhiFuBaoHao'", EditText.class);
    // No cast is needed because the field is declared as a plain View.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDingZhiFuBaoActivity target = this.target;
    // Guards against a second unbind; target is cleared first so the binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTel = null;
    target.etTel = null;
    target.ivCode = null;
    target.etCode = null;
    target.btnCode = null;
    target.btnOk = null;
    target.etName = null;
    target.etZhiFuBaoHao = null;
    target.fakeStatusBar = null;
    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;

    // Removing each listener drops the anonymous class that captures target.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
