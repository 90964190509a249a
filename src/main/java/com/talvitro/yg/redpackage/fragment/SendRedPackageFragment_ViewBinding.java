/*
 * Connects SendRedPackageFragment to its layout: the constructor looks up each @BindView view in
 * the inflated root and assigns it to the fragment's field, and it wires the send button to
 * onViewClicked. The fragment keeps this object as its Unbinder and calls unbind in onDestroyView.
 * unbind clears every view field and the click listener, and it may run only once.
 */
package com.talvitro.yg.redpackage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class SendRedPackageFragment_ViewBinding implements Unbinder {
  private SendRedPackageFragment target;

  /**
   * Holds the send button so that unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View view2131297531;

  @UiThread
  public SendRedPackageFragment_ViewBinding(final SendRedPackageFragment target, View source) {
    this.target = target;

    View view;
    target.inputAmountEt = Utils.findRequiredViewAsType(source, R.id.input_amount_et, "field 'inputAmountEt'", EditText.class);
    target.inputRedNumEt = Utils.findRequiredViewAsType(source, R.id.input_red_num_et, "field 'inputRedNumEt'", EditText.class);
    target.inputTimeEt = Utils.findRequiredViewAsType(source, R.id.input_time_et, "field 'inputTimeEt'", EditText.class);
    target.inputGroupNameEt = Utils.findRequiredViewAsType(source, R.id.input_group_name_et, "field 'inputGroupNameEt'", EditText.class);
    target.inputRadiusEt = Utils.findRequiredViewAsType(source, R.id.input_radius_et, "field 'inputRadiusEt'", EditText.class);
    target.redAmountMoneyTv = Utils.findRequiredViewAsType(source, R.id.red_amount_money_tv, "field 'redAmountMoneyTv'", TextView.class);
    // One lookup serves both the putMoneyIntoRedTv field and the click handler, so the description
    // names both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.put_money_into_red_tv, "field 'putMoneyIntoRedTv' and method 'onViewClicked'");
    target.putMoneyIntoRedTv = Utils.castView(view, R.id.put_money_into_red_tv, "field 'putMoneyIntoRedTv'", TextView.class);
    view2131297531 = view;
    // The debouncing listener drops rapid repeated taps, which keeps one tap from opening several
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.inputRedRemarkEt = Utils.findRequiredViewAsType(source, R.id.input_red_remark_et, "field 'inputRedRemarkEt'", EditText.class);
    target.selectRedPackageAddressTv = Utils.findRequiredViewAsType(source, R.id.select_red_package_address_tv, "field 'selectRedPackageAddressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPackageFragment target = this.target;
    // Nulling target before the fields makes a second unbind call fail with this exception instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAmountEt = null;
    target.inputRedNumEt = null;
    target.inputTimeEt = null;
    target.inputGroupNameEt = null;
    target.inputRadiusEt = null;
    target.redAmountMoneyTv = null;
    target.putMoneyIntoRedTv = null;
    target.inputRedRemarkEt = null;
    target.selectRedPackageAddressTv = null;

    view2131297531.setOnClickListener(null);
    view2131297531 = null;
  }
}
