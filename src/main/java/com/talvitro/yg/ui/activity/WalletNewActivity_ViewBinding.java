/*
 * Connects WalletNewActivity's annotated fields and click methods to its inflated views, the work
 * that ButterKnife.bind triggers in onCreate. The constructor looks up each id under the source
 * view, casts it to the field's type and stores it in the activity. For the three ids that have
 * click methods, it also keeps the view and sets a debouncing listener that calls the activity's
 * method. unbind reverses this: it drops the target, nulls every field and removes those three
 * listeners, and it can run only once.
 */
package com.talvitro.yg.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitro.yg.R;

public class WalletNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private WalletNewActivity target;

  /**
   * Views that were given click listeners, kept so unbind can remove those listeners.
   */
  private View btnLeftClickView;
  private View signSeeDetailClickView;
  private View withdrawalsBtClickView;

  @UiThread
  public WalletNewActivity_ViewBinding(WalletNewActivity target) {
    // This form binds against the window's decor view, so ids anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletNewActivity_ViewBinding(final WalletNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, putting this description in the message. The
    // same view serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    // DebouncingOnClickListener suppresses clicks that arrive right after a handled one, so a
    // quick double tap on the back button calls onBtnLeftClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // Fields without click methods use findRequiredViewAsType, which finds and casts in one step.
    // It throws if the id is missing or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    target.signInMoneyTv = Utils.findRequiredViewAsType(source, R.id.sign_in_money_tv, "field 'signInMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_see_detail_tv, "field 'signSeeDetailTv' and method 'onSignSeeDetailTvClicked'");
    target.signSeeDetailTv = Utils.castView(view, R.id.sign_see_detail_tv, "field 'signSeeDetailTv'", TextView.class);
    signSeeDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignSeeDetailTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawals_bt, "field 'withdrawalsBt' and method 'onWithdrawalsBtClicked'");
    target.withdrawalsBt = Utils.castView(view, R.id.withdrawals_bt, "field 'withdrawalsBt'", Button.class);
    withdrawalsBtClickView = view;
    // Debouncing matters here because the handler starts a screen for a result, and a double tap
    // would otherwise open it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawalsBtClicked();
      }
    });
    target.plateformBonusFlagTv = Utils.findRequiredViewAsType(source, R.id.plateform_bonus_flag_tv, "field 'plateformBonusFlagTv'", TextView.class);
    target.plateformBonusConditionTv = Utils.findRequiredViewAsType(source, R.id.plateform_bonus_condition_tv, "field 'plateformBonusConditionTv'", TextView.class);
    target.teamProfitFlagTv = Utils.findRequiredViewAsType(source, R.id.team_profit_flag_tv, "field 'teamProfitFlagTv'", TextView.class);
    target.teamProfitConditionTv = Utils.findRequiredViewAsType(source, R.id.team_profit_condition_tv, "field 'teamProfitConditionTv'", TextView.class);
    target.myTeamFlagTv = Utils.findRequiredViewAsType(source, R.id.my_team_flag_tv, "field 'myTeamFlagTv'", TextView.class);
    target.myTeamConditionTv = Utils.findRequiredViewAsType(source, R.id.my_team_condition_tv, "field 'myTeamConditionTv'", TextView.class);
    target.promoteProfitTv = Utils.findRequiredViewAsType(source, R.id.promote_profit_tv, "field 'promoteProfitTv'", TextView.class);
    target.promoteProfitDetailTv = Utils.findRequiredViewAsType(source, R.id.promote_profit_detail_tv, "field 'promoteProfitDetailTv'", TextView.class);
    target.taskProfitTv = Utils.findRequiredViewAsType(source, R.id.task_profit_tv, "field 'taskProfitTv'", TextView.class);
    target.redEnvelopPromoteTv = Utils.findRequiredViewAsType(source, R.id.red_envelop_promote_tv, "field 'redEnvelopPromoteTv'", TextView.class);
    target.dealDetailTv = Utils.findRequiredViewAsType(source, R.id.deal_detail_tv, "field 'dealDetailTv'", TextView.class);
    target.walletTodayProfit = Utils.findRequiredViewAsType(source, R.id.wallet_today_profit, "field 'walletTodayProfit'", TextView.class);
    target.walletWeekProfit = Utils.findRequiredViewAsType(source, R.id.wallet_week_profit, "field 'walletWeekProfit'", TextView.class);
    target.walletMonthProfit = Utils.findRequiredViewAsType(source, R.id.wallet_month_profit, "field 'walletMonthProfit'", TextView.class);
    target.rechartTv = Utils.findRequiredViewAsType(source, R.id.rechart_tv, "field 'rechartTv'", TextView.class);
    target.walletRechargeProfit = Utils.findRequiredViewAsType(source, R.id.wallet_recharge_profit, "field 'walletRechargeProfit'", TextView.class);
    target.walletCashProfit = Utils.findRequiredViewAsType(source, R.id.wallet_cash_profit, "field 'walletCashProfit'", TextView.class);
    target.walletReserveFundProfit = Utils.findRequiredViewAsType(source, R.id.wallet_reserve_fund_profit, "field 'walletReserveFundProfit'", TextView.class);
    target.seeRedPackageDetailTv = Utils.findRequiredViewAsType(source, R.id.see_red_package_detail_tv, "field 'seeRedPackageDetailTv'", TextView.class);
    target.authorAmountTv = Utils.findRequiredViewAsType(source, R.id.author_amount_tv, "field 'authorAmountTv'", TextView.class);
    target.redPackageTotalTv = Utils.findRequiredViewAsType(source, R.id.red_package_total_tv, "field 'redPackageTotalTv'", TextView.class);
    target.promoteAmountTv = Utils.findRequiredViewAsType(source, R.id.promote_amount_tv, "field 'promoteAmountTv'", TextView.class);
  }

  /**
   * Throws on a second call, since target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.headerRightTv = null;
    target.btnRight = null;
    target.totalMoneyTv = null;
    target.wallet = null;
    target.signInMoneyTv = null;
    target.signSeeDetailTv = null;
    target.withdrawalsBt = null;
    target.plateformBonusFlagTv = null;
    target.plateformBonusConditionTv = null;
    target.teamProfitFlagTv = null;
    target.teamProfitConditionTv = null;
    target.myTeamFlagTv = null;
    target.myTeamConditionTv = null;
    target.promoteProfitTv = null;
    target.promoteProfitDetailTv = null;
    target.taskProfitTv = null;
    target.redEnvelopPromoteTv = null;
    target.dealDetailTv = null;
    target.walletTodayProfit = null;
    target.walletWeekProfit = null;
    target.walletMonthProfit = null;
    target.rechartTv = null;
    target.walletRechargeProfit = null;
    target.walletCashProfit = null;
    target.walletReserveFundProfit = null;
    target.seeRedPackageDetailTv = null;
    target.authorAmountTv = null;
    target.redPackageTotalTv = null;
    target.promoteAmountTv = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    signSeeDetailClickView.setOnClickListener(null);
    signSeeDetailClickView = null;
    withdrawalsBtClickView.setOnClickListener(null);
    withdrawalsBtClickView = null;
  }
}
