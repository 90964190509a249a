/*
 * Connects BusinessActivity's annotated fields to views under a root view and wires up click
 * handling. The constructor looks up each id, checks its type and assigns the field. For the five
 * clickable views it also keeps the view and installs a debouncing listener that forwards to
 * onViewClicked. unbind reverses this: it clears the target, nulls every field and removes each
 * listener, and a second call fails.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  private View ivZhiZhaoClickView;
  private View ivZhengClickView;
  private View ivFanClickView;
  private View addBusinessBtClickView;
  private View linDiZhiClickView;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Uses the window's decor view as the root, so views are found only after setContentView has
    // run, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tvDiZhi, "field 'tvDiZhi'", TextView.class);
    // etDiZhi is bound as a TextView, matching its declared field type, not as EditText.
    target.etDiZhi = Utils.findRequiredViewAsType(source, R.id.etDiZhi, "field 'etDiZhi'", TextView.class);
    target.tvJianJe = Utils.findRequiredViewAsType(source, R.id.tvJianJe, "field 'tvJianJe'", TextView.class);
    target.etJianJe = Utils.findRequiredViewAsType(source, R.id.etJianJe, "field 'etJianJe'", EditText.class);
    // A view used by both a field and onViewClicked is looked up once and then cast; the
    // description names both uses so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.ivZhiZhao, "field 'ivZhiZhao' and method 'onViewClicked'");
    target.ivZhiZhao = Utils.castView(view, R.id.ivZhiZhao, "field 'ivZhiZhao'", ImageView.class);
    // Kept so unbind can detach the listener after the target's field has been nulled.
    ivZhiZhaoClickView = view;
    // The debouncing listener ignores further clicks until a posted task re-enables it, a state
    // shared by all its instances, so a rapid second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZheng, "field 'ivZheng' and method 'onViewClicked'");
    target.ivZheng = Utils.castView(view, R.id.ivZheng, "field 'ivZheng'", ImageView.class);
    ivZhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFan, "field 'ivFan' and method 'onViewClicked'");
    target.ivFan = Utils.castView(view, R.id.ivFan, "field 'ivFan'", ImageView.class);
    ivFanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_business_bt, "field 'addBusinessBt' and method 'onViewClicked'");
    target.addBusinessBt = Utils.castView(view, R.id.add_business_bt, "field 'addBusinessBt'", Button.class);
    addBusinessBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDiZhi, "field 'linDiZhi' and method 'onViewClicked'");
    target.linDiZhi = Utils.castView(view, R.id.linDiZhi, "field 'linDiZhi'", LinearLayout.class);
    linDiZhiClickView = view;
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
    // Clearing target first makes a second unbind throw instead of running again.
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleTv = null;
    target.tvName = null;
    target.etName = null;
    target.tvTel = null;
    target.etTel = null;
    target.tvDiZhi = null;
    target.etDiZhi = null;
    target.tvJianJe = null;
    target.etJianJe = null;
    target.ivZhiZhao = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.backIv = null;
    target.baseRightTv = null;
    target.addBusinessBt = null;
    target.linDiZhi = null;

    // Removing each listener drops its reference to the activity.
    ivZhiZhaoClickView.setOnClickListener(null);
    ivZhiZhaoClickView = null;
    ivZhengClickView.setOnClickListener(null);
    ivZhengClickView = null;
    ivFanClickView.setOnClickListener(null);
    ivFanClickView = null;
    addBusinessBtClickView.setOnClickListener(null);
    addBusinessBtClickView = null;
    linDiZhiClickView.setOnClickListener(null);
    linDiZhiClickView = null;
  }
}
