/*
 * Connects UpdatePassActivity's nine @BindView fields to its layout and routes three clicks. The
 * back image calls onBackIvClicked; tvYZM and btnOK both call onViewClicked with the tapped view,
 * and the activity switches on its id. Each clickable view is kept in its own field so unbind can
 * remove its listener, and unbind also nulls every bound field.
 */
package com.talvitro.yg.ui.activity;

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

public class UpdatePassActivity_ViewBinding implements Unbinder {
  private UpdatePassActivity target;

  private View view2131296362;

  private View view2131297955;

  private View view2131296402;

  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    // Binds against the window's decor view, so setContentView must already have run, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent. castView throws
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.baseTitle, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.baseTitle, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    // Debouncing drops rapid repeat taps, so a single gesture finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.etYZM = Utils.findRequiredViewAsType(source, R.id.etYZM, "field 'etYZM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvYZM, "field 'tvYZM' and method 'onViewClicked'");
    target.tvYZM = Utils.castView(view, R.id.tvYZM, "field 'tvYZM'", TextView.class);
    view2131297955 = view;
    // Passing p0 lets onViewClicked tell this tap from a btnOK tap by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPass = Utils.findRequiredViewAsType(source, R.id.etOldPass, "field 'etOldPass'", EditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.etNewPass, "field 'etNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    view2131296402 = view;
    // Uses the same handler as tvYZM. A fast double tap on btnOK is debounced, so it sends only
    // one verification request.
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
    UpdatePassActivity target = this.target;
    // A second unbind throws instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.etTel = null;
    target.etYZM = null;
    target.tvYZM = null;
    target.etOldPass = null;
    target.etNewPass = null;
    target.btnOK = null;

    // Removes the listeners so these views no longer call into the released activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297955.setOnClickListener(null);
    view2131297955 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
