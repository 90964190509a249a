/*
 * Fills the six view fields of the income screen from the window or a given root view. It attaches
 * debounced click listeners to the withdraw and see-detail views; these call the activity's
 * handler methods. Only those two views are kept in fields of this class, so unbind can remove
 * their listeners after nulling the activity's fields. The back view is bound without a listener
 * because the activity sets its own. unbind works once and throws if called again.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class RetailIncomeActivity_ViewBinding implements Unbinder {
  private RetailIncomeActivity target;

  /**
   * Withdraw view, kept so unbind can detach its listener.
   */
  private View view2131298135;

  /**
   * See-detail view, kept for the same reason.
   */
  private View view2131297647;

  @UiThread
  public RetailIncomeActivity_ViewBinding(RetailIncomeActivity target) {
    // Uses the whole window as the root, so this must run after the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailIncomeActivity_ViewBinding(final RetailIncomeActivity target, View source) {
    this.target = target;

    View view;
    // back_iv gets no listener here; the activity's initEvent gives it one that calls finish.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.cumulativeIncomeTv = Utils.findRequiredViewAsType(source, R.id.cumulative_income_tv, "field 'cumulativeIncomeTv'", TextView.class);
    // Found as a plain View first so the same instance can be cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTv' and method 'onWithdrawTvClicked'");
    target.withdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
    view2131298135 = view;
    // The debounced listener drops a rapid second tap, so one double tap starts the withdrawal
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_tv, "field 'seeDetailTv' and method 'onSeeDetailTvClicked'");
    target.seeDetailTv = Utils.castView(view, R.id.see_detail_tv, "field 'seeDetailTv'", TextView.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeDetailTvClicked();
      }
    });
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another class.
    target.incomeTodayTv = Utils.findRequiredViewAsType(source, R.id.income_today_tv, "field 'incomeTodayTv'", TextView.class);
    target.numsTodayTv = Utils.findRequiredViewAsType(source, R.id.nums_today_tv, "field 'numsTodayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailIncomeActivity target = this.target;
    // The nulled target makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.cumulativeIncomeTv = null;
    target.withdrawTv = null;
    target.seeDetailTv = null;
    target.incomeTodayTv = null;
    target.numsTodayTv = null;

    // Cleared through the saved views because the activity's fields are already null; the
    // listeners hold target, so they must be detached.
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
  }
}
