/*
 * Connects SetPayPswActivity's annotated view fields to the views in its layout and routes clicks
 * on the back icon, the code button and the confirm button to the activity's click methods. The
 * one-argument constructor searches the window's decor view. unbind clears the target, every bound
 * field and the three click listeners. A second call to unbind throws IllegalStateException.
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

public class SetPayPswActivity_ViewBinding implements Unbinder {
  private SetPayPswActivity target;

  /**
   * These three fields keep the clickable views, so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131296362;

  private View view2131296843;

  private View view2131296524;

  @UiThread
  public SetPayPswActivity_ViewBinding(SetPayPswActivity target) {
    // Every required id must already be in the content view set in onCreate before binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPswActivity_ViewBinding(final SetPayPswActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackIvClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClicked();
      }
    });
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.phoneCodeTv = Utils.findRequiredViewAsType(source, R.id.phone_code_tv, "field 'phoneCodeTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onGetCodeTvClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    view2131296843 = view;
    // Debounced clicks keep a quick double tap from reaching onGetCodeTvClicked twice before
    // canClick changes.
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
    // The confirm listener is debounced the same way, which limits duplicate password requests
    // from rapid taps.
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
    SetPayPswActivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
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

    // Detaching the listeners drops their hold on the activity through the captured target.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
