/*
 * Binds UpdateTelTwoActivity's annotated view fields to views found in a given hierarchy. Clicks
 * on back_iv go to onBackIvClicked, and clicks on tvYZM and btnOK go to onViewClicked, which tells
 * them apart by view id. Construction does every lookup, and unbind reverses it by nulling the
 * seven fields and detaching the three stored listeners; it can be called once per binding.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class UpdateTelTwoActivity_ViewBinding implements Unbinder {
  private UpdateTelTwoActivity target;

  private View view7f09006a;

  private View view7f0906a3;

  private View view7f090092;

  @UiThread
  public UpdateTelTwoActivity_ViewBinding(UpdateTelTwoActivity target) {
    // Uses the window's decor view as root, so this works only after setContentView, which the
    // activity's onCreate calls before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTelTwoActivity_ViewBinding(final UpdateTelTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw at bind time instead of failing
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseToolbarTl = Utils.findRequiredViewAsType(source, R.id.base_toolbar_tl, "field 'baseToolbarTl'", Toolbar.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvYZM, "field 'tvYZM' and method 'onViewClicked'");
    target.tvYZM = Utils.castView(view, R.id.tvYZM, "field 'tvYZM'", TextView.class);
    view7f0906a3 = view;
    // p0 is passed through so onViewClicked can switch on its id, since tvYZM and btnOK share that
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYZM = Utils.findRequiredViewAsType(source, R.id.etYZM, "field 'etYZM'", EditText.class);
    // btnOK has no field in the activity, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onViewClicked'");
    view7f090092 = view;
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
    UpdateTelTwoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.etTel = null;
    target.tvYZM = null;
    target.etYZM = null;

    // Listeners are detached before the references are dropped, because each listener captures the
    // target activity.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
