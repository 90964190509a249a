/*
 * Connects the fragment's view fields and the send button's click handler when it is built, and
 * clears them when unbind runs. The constructor looks up each view by id and throws if one is
 * missing or has the wrong type. The send view is kept in its own field so its listener can be
 * removed later.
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

public class SendRedPackageInGroupFragment_ViewBinding implements Unbinder {
  private SendRedPackageInGroupFragment target;

  private View view7f0904fb;

  @UiThread
  public SendRedPackageInGroupFragment_ViewBinding(final SendRedPackageInGroupFragment target,
      View source) {
    this.target = target;

    View view;
    target.inputAmountEt = Utils.findRequiredViewAsType(source, R.id.input_amount_et, "field 'inputAmountEt'", EditText.class);
    target.inputRedNumEt = Utils.findRequiredViewAsType(source, R.id.input_red_num_et, "field 'inputRedNumEt'", EditText.class);
    target.inputTimeEt = Utils.findRequiredViewAsType(source, R.id.input_time_et, "field 'inputTimeEt'", EditText.class);
    target.redAmountMoneyTv = Utils.findRequiredViewAsType(source, R.id.red_amount_money_tv, "field 'redAmountMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.put_money_into_red_tv, "field 'putMoneyIntoRedTv' and method 'onViewClicked'");
    target.putMoneyIntoRedTv = Utils.castView(view, R.id.put_money_into_red_tv, "field 'putMoneyIntoRedTv'", TextView.class);
    view7f0904fb = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.inputRedRemarkEt = Utils.findRequiredViewAsType(source, R.id.input_red_remark_et, "field 'inputRedRemarkEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPackageInGroupFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAmountEt = null;
    target.inputRedNumEt = null;
    target.inputTimeEt = null;
    target.redAmountMoneyTv = null;
    target.putMoneyIntoRedTv = null;
    target.inputRedRemarkEt = null;

    // Removing the listener drops the view's reference to the listener and, through it, to the
    // fragment.
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
  }
}
