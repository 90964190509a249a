/*
 * Binds the views of UpdateTelActivity from a view hierarchy into the activity's fields and
 * connects click handlers on the back icon, the code label and the OK button to the activity's
 * methods. The constructor does all lookups at once. unbind later nulls the fields and detaches
 * the three listeners kept in this object's view fields, and it may run only once.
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

public class UpdateTelActivity_ViewBinding implements Unbinder {
  private UpdateTelActivity target;

  /**
   * Kept so unbind can detach the back icon's listener; the two fields below do the same for the
   * tvYZM label and the btnOK button.
   */
  private View view7f09006a;

  private View view7f0906a3;

  private View view7f090092;

  @UiThread
  public UpdateTelActivity_ViewBinding(UpdateTelActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTelActivity_ViewBinding(final UpdateTelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the message text names the field and method that need
    // it, for that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09006a = view;
    // A debounced listener drops a click that arrives right after another, so one tap calls the
    // handler once.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYZM = Utils.findRequiredViewAsType(source, R.id.etYZM, "field 'etYZM'", EditText.class);
    // btnOK only gets a listener; no field of the target receives it.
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
    UpdateTelActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseToolbarTl = null;
    target.etTel = null;
    target.tvYZM = null;
    target.etYZM = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the former target.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
