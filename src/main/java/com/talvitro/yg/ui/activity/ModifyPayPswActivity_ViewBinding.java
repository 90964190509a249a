/*
 * Connects ModifyPayPswActivity's annotated views and click methods to its layout, and releases
 * them in unbind. Each view is found by id under the source root and cast to its field's type. The
 * back icon, get_code_tv and confirm_bt get debouncing listeners that call onBackIvClicked,
 * onGetCodeTvClicked and onConfirmBtClicked. Those three views are kept in fields, so unbind can
 * clear their listeners after it nulls the activity's fields and its own target.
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

public class ModifyPayPswActivity_ViewBinding implements Unbinder {
  private ModifyPayPswActivity target;

  private View view2131296362;

  private View view2131296843;

  private View view2131296524;

  @UiThread
  public ModifyPayPswActivity_ViewBinding(ModifyPayPswActivity target) {
    // Uses the decor view as the root, so it works only after the content view is set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPswActivity_ViewBinding(final ModifyPayPswActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted field and method names, instead of
    // binding null.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that have no
    // click method.
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.baseTitleTv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.phoneCodeTv = Utils.findRequiredViewAsType(source, R.id.phone_code_tv, "field 'phoneCodeTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onGetCodeTvClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    view2131296843 = view;
    // The debounced listener skips clicks that arrive before the previous click is handled, so a
    // quick double tap reaches onGetCodeTvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeTvClicked();
      }
    });
    target.setPswTv = Utils.findRequiredViewAsType(source, R.id.set_psw_tv, "field 'setPswTv'", EditText.class);
    target.confirmPswTv = Utils.findRequiredViewAsType(source, R.id.confirm_psw_tv, "field 'confirmPswTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'onConfirmBtClicked'");
    target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPayPswActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.phoneNumTv = null;
    target.phoneCodeTv = null;
    target.getCodeTv = null;
    target.setPswTv = null;
    target.confirmPswTv = null;
    target.confirmBt = null;

    // Clearing the listeners drops the references to the activity held by the anonymous listener
    // classes.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
