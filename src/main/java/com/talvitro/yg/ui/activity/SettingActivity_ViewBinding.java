/*
 * Connects SettingActivity's @BindView fields and @OnClick methods to the views of its layout. The
 * constructor finds each required view under a root, casts it to the field's type and stores it on
 * the activity. For the eight clickable views it also keeps the view and attaches a debouncing
 * listener that forwards to the activity's handler. unbind undoes both steps by clearing the
 * activity's fields and detaching the listeners, and it may run only once per binding.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * Views that received click listeners are kept here so unbind can remove those listeners.
   */
  private View backIvView;
  private View tvTelView;
  private View tvMiMaView;
  private View tvXieYiView;
  private View tvQingView;
  private View userSubmitView;
  private View tvWeiXinView;
  private View tvZhiFuBaoView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is not found,
    // so a layout that lacks the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops repeated clicks that come in quick succession before calling
    // onBackIvClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tvTel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvTel, tvMiMa, tvXieYi, tvQing, tvWeiXin and tvZhiFuBao all forward to
        // onViewClicked(View), which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMiMa, "field 'tvMiMa' and method 'onViewClicked'");
    target.tvMiMa = Utils.castView(view, R.id.tvMiMa, "field 'tvMiMa'", TextView.class);
    tvMiMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXieYi, "field 'tvXieYi' and method 'onViewClicked'");
    target.tvXieYi = Utils.castView(view, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
    tvXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQing, "field 'tvQing' and method 'onViewClicked'");
    target.tvQing = Utils.castView(view, R.id.tvQing, "field 'tvQing'", TextView.class);
    tvQingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches, the pay-password row and the log-out row get no listener here; SettingActivity
    // attaches those itself in initEvnet.
    target.showPhoneSwitch = Utils.findRequiredViewAsType(source, R.id.show_phone_switch, "field 'showPhoneSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.user_submit, "field 'userSubmit' and method 'onViewClicked'");
    target.userSubmit = Utils.castView(view, R.id.user_submit, "field 'userSubmit'", TextView.class);
    userSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // user_submit forwards to the no-argument onViewClicked overload rather than the
        // id-switching one.
        target.onViewClicked();
      }
    });
    target.diaPhoneNumSwitch = Utils.findRequiredViewAsType(source, R.id.dia_phoneNum_switch, "field 'diaPhoneNumSwitch'", SwitchCompat.class);
    target.tvPayPsw = Utils.findRequiredViewAsType(source, R.id.tv_pay_psw, "field 'tvPayPsw'", TextView.class);
    target.userLogOut = Utils.findRequiredViewAsType(source, R.id.user_log_out, "field 'userLogOut'", TextView.class);
    target.logInOutTv = Utils.findRequiredViewAsType(source, R.id.log_in_out_tv, "field 'logInOutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWeiXin, "field 'tvWeiXin' and method 'onViewClicked'");
    target.tvWeiXin = Utils.castView(view, R.id.tvWeiXin, "field 'tvWeiXin'", TextView.class);
    tvWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZhiFuBao, "field 'tvZhiFuBao' and method 'onViewClicked'");
    target.tvZhiFuBao = Utils.castView(view, R.id.tvZhiFuBao, "field 'tvZhiFuBao'", TextView.class);
    tvZhiFuBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.tvTel = null;
    target.tvMiMa = null;
    target.tvXieYi = null;
    target.tvQing = null;
    target.showPhoneSwitch = null;
    target.userSubmit = null;
    target.diaPhoneNumSwitch = null;
    target.tvPayPsw = null;
    target.userLogOut = null;
    target.logInOutTv = null;
    target.tvWeiXin = null;
    target.tvZhiFuBao = null;

    // Detaches the listeners so the kept views no longer reach the activity through them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    tvMiMaView.setOnClickListener(null);
    tvMiMaView = null;
    tvXieYiView.setOnClickListener(null);
    tvXieYiView = null;
    tvQingView.setOnClickListener(null);
    tvQingView = null;
    userSubmitView.setOnClickListener(null);
    userSubmitView = null;
    tvWeiXinView.setOnClickListener(null);
    tvWeiXinView = null;
    tvZhiFuBaoView.setOnClickListener(null);
    tvZhiFuBaoView = null;
  }
}
