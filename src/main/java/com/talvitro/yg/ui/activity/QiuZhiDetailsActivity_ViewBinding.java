/*
 * Connects QiuZhiDetailsActivity's annotated view fields to views in its layout and wires the back
 * icon to onViewClicked through a debounced click listener. The one-argument constructor searches
 * the activity's decor view; every lookup is required, so an absent view fails at bind time with
 * the field name in the message. unbind clears each field and the back click listener, and refuses
 * a second call.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class QiuZhiDetailsActivity_ViewBinding implements Unbinder {
  private QiuZhiDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener set on the back icon.
   */
  private View backIvView;

  @UiThread
  public QiuZhiDetailsActivity_ViewBinding(QiuZhiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiuZhiDetailsActivity_ViewBinding(final QiuZhiDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method and appears in the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.jobRv = Utils.findRequiredViewAsType(source, R.id.job_rv, "field 'jobRv'", RecyclerView.class);
    target.jobWantedAddIv = Utils.findRequiredViewAsType(source, R.id.job_wanted_add_iv, "field 'jobWantedAddIv'", TextView.class);
    target.tvDangQian = Utils.findRequiredViewAsType(source, R.id.tvDangQian, "field 'tvDangQian'", TextView.class);
    target.tvQiTa = Utils.findRequiredViewAsType(source, R.id.tvQiTa, "field 'tvQiTa'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuZhiDetailsActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.jobRv = null;
    target.jobWantedAddIv = null;
    target.tvDangQian = null;
    target.tvQiTa = null;
    target.tvAddress = null;
    target.bt = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
