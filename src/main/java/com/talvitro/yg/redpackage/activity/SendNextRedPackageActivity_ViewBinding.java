/*
 * Looks up SendNextRedPackageActivity's ten view fields in its layout and stores them on the
 * activity. It sends taps on the back icon, start-time field and send button to onBackIvClicked,
 * onInputStartTimeEtClicked and onPutMoneyIntoRedTvClicked. unbind clears the fields and detaches
 * those three listeners.
 */
package com.talvitro.yg.redpackage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SendNextRedPackageActivity_ViewBinding implements Unbinder {
  private SendNextRedPackageActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131296362;

  private View view2131296990;

  private View view2131297531;

  @UiThread
  public SendNextRedPackageActivity_ViewBinding(SendNextRedPackageActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNextRedPackageActivity_ViewBinding(final SendNextRedPackageActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped for the listener, then cast separately; castView fails
    // with the quoted description if the view is not an ImageView.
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
    target.inputAmountEt = Utils.findRequiredViewAsType(source, R.id.input_amount_et, "field 'inputAmountEt'", EditText.class);
    target.inputRedNumEt = Utils.findRequiredViewAsType(source, R.id.input_red_num_et, "field 'inputRedNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_start_time_et, "field 'inputStartTimeEt' and method 'onInputStartTimeEtClicked'");
    // The start-time field is bound as a TextView, so the layout view must be a TextView or a
    // subclass of it.
    target.inputStartTimeEt = Utils.castView(view, R.id.input_start_time_et, "field 'inputStartTimeEt'", TextView.class);
    view2131296990 = view;
    // Quick repeat taps are filtered, so a double tap does not open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputStartTimeEtClicked();
      }
    });
    target.inputEndTimeEt = Utils.findRequiredViewAsType(source, R.id.input_end_time_et, "field 'inputEndTimeEt'", EditText.class);
    target.redAmountMoneyTv = Utils.findRequiredViewAsType(source, R.id.red_amount_money_tv, "field 'redAmountMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.put_money_into_red_tv, "field 'putMoneyIntoRedTv' and method 'onPutMoneyIntoRedTvClicked'");
    target.putMoneyIntoRedTv = Utils.castView(view, R.id.put_money_into_red_tv, "field 'putMoneyIntoRedTv'", TextView.class);
    view2131297531 = view;
    // Debouncing here helps stop a double tap from opening two confirmation dialogs for one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPutMoneyIntoRedTvClicked();
      }
    });
    target.inputRedRemarkEt = Utils.findRequiredViewAsType(source, R.id.input_red_remark_et, "field 'inputRedRemarkEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNextRedPackageActivity target = this.target;
    // A second unbind fails here; the target was read into a local first, so its fields can still
    // be nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.inputAmountEt = null;
    target.inputRedNumEt = null;
    target.inputStartTimeEt = null;
    target.inputEndTimeEt = null;
    target.redAmountMoneyTv = null;
    target.putMoneyIntoRedTv = null;
    target.inputRedRemarkEt = null;

    // Detaching each listener drops the anonymous classes' references to the activity, which the
    // views would otherwise keep alive.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
  }
}
