/*
 * Shows the user's wallet summary. On each resume it asks the server for the summary for the
 * stored conid, and showData copies the reply into the bound text views and into fields that the
 * click handlers read later. Four flags (terraceId, teamId, promoteId, myTeamId) decide whether
 * tapping a row opens a detail screen or shows a dialog with that row's condition text, so what a
 * tap does depends on the latest successful reply. The withdrawal button passes the cached cash
 * value and history list to TiXianNewActivity and waits for a result. ButterKnife fills the view
 * fields in onCreate before any listener is attached.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetRemainingSumInfoRequest;
import com.talvitro.yg.model.response.GetWalletResponse;
import com.talvitro.yg.newui.activity.TiXianNewActivity;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;

public class  WalletNewActivity extends AppCompatActivity {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.btn_right)
    ImageView btnRight;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.wallet)
    TextView wallet;
    @BindView(R.id.sign_in_money_tv)
    TextView signInMoneyTv;
    @BindView(R.id.sign_see_detail_tv)
    TextView signSeeDetailTv;
    @BindView(R.id.withdrawals_bt)
    Button withdrawalsBt;
    @BindView(R.id.plateform_bonus_flag_tv)
    TextView plateformBonusFlagTv;
    @BindView(R.id.plateform_bonus_condition_tv)
    TextView plateformBonusConditionTv;
    @BindView(R.id.team_profit_flag_tv)
    TextView teamProfitFlagTv;
    @BindView(R.id.team_profit_condition_tv)
    TextView teamProfitConditionTv;
    @BindView(R.id.my_team_flag_tv)
    TextView myTeamFlagTv;
    @BindView(R.id.my_team_condition_tv)
    TextView myTeamConditionTv;
    @BindView(R.id.promote_profit_tv)
    TextView promoteProfitTv;
    @BindView(R.id.promote_profit_detail_tv)
    TextView promoteProfitDetailTv;
    @BindView(R.id.task_profit_tv)
    TextView taskProfitTv;
    @BindView(R.id.red_envelop_promote_tv)
    TextView redEnvelopPromoteTv;
    @BindView(R.id.deal_detail_tv)
    TextView dealDetailTv;
    @BindView(R.id.wallet_today_profit)
    TextView walletTodayProfit;
    @BindView(R.id.wallet_week_profit)
    TextView walletWeekProfit;
    @BindView(R.id.wallet_month_profit)
    TextView walletMonthProfit;
    @BindView(R.id.rechart_tv)
    TextView rechartTv;
    @BindView(R.id.wallet_recharge_profit)
    TextView walletRechargeProfit;
    @BindView(R.id.wallet_cash_profit)
    TextView walletCashProfit;
    @BindView(R.id.wallet_reserve_fund_profit)
    TextView walletReserveFundProfit;
    @BindView(R.id.see_red_package_detail_tv)
    TextView seeRedPackageDetailTv;
    @BindView(R.id.author_amount_tv)
    TextView authorAmountTv;
    @BindView(R.id.red_package_total_tv)
    TextView redPackageTotalTv;
    @BindView(R.id.promote_amount_tv)
    TextView promoteAmountTv;

    /**
     * Condition texts from the last reply, shown in a dialog while the matching flag is 0. They
     * stay null until showData first runs.
     */
    private String terraceMsg;
    private String teamMsg;
    private String promoteMsg;
    private String myTeamMsg;
    /**
     * surplussmoney is forwarded as the "money" extra to the shared-profit list. receiveprofit is
     * also shown in taskProfitTv. cash is the reply's cash amount as text and is handed to the
     * withdrawal screen.
     */
    private String surplussmoney;
    private String receiveprofit;
    private String cash;
    /**
     * Withdrawal history from the last reply. It is created once in onCreate and refilled in place
     * by showData, so it must exist before the first reply arrives.
     */
    private ArrayList<String> history;

    /**
     * showData sets these flags from each bean's ischieve. 1 means the row links to details, and 0
     * means it shows the condition dialog. They start at 0, so a tap before any reply shows the
     * dialog.
     */
    private int terraceId = 0;
    private int teamId = 0;
    private int promoteId = 0;
    private int myTeamId = 0;

    /**
     * Each listener reads the cached fields when it is clicked, not when it is registered, so it
     * acts on the most recent reply.
     */
    private void initEvent() {
        dealDetailTv.setOnClickListener(view -> WalletNewActivity.this.startActivity(new Intent(WalletNewActivity.this, WalletDetilCommonNewActivity.class)));
        plateformBonusConditionTv.setOnClickListener(view -> {
            if (terraceId == 1) {
                toDetail(2);
            } else {
                new AlertDialog.Builder(WalletNewActivity.this).setMessage(terraceMsg).create().show();
            }
        });
        teamProfitConditionTv.setOnClickListener(view -> {
            if (teamId == 1) {
                toDetail(3);
            } else {
                new AlertDialog.Builder(WalletNewActivity.this).setMessage(teamMsg).create().show();
            }
        });
        promoteProfitDetailTv.setOnClickListener(view -> {
            if (promoteId == 1) {
                toDetail(4);
            } else {
                new AlertDialog.Builder(WalletNewActivity.this).setMessage(promoteMsg).create().show();
            }
        });
        taskProfitTv.setOnClickListener(view -> {
            startActivity(new Intent(WalletNewActivity.this, NoviceTaskActivity.class));
        });
        redEnvelopPromoteTv.setOnClickListener(view -> {
            Intent intent = new Intent(WalletNewActivity.this, ShareProfitListAcitvity.class);
            intent.putExtra("money", surplussmoney);
            startActivity(intent);
        });
        myTeamConditionTv.setOnClickListener(view -> {
            if (myTeamId == 1) {
                startActivity(new Intent(WalletNewActivity.this, MyTeamListActivity.class));
            } else {
                new AlertDialog.Builder(WalletNewActivity.this).setMessage(myTeamMsg).create().show();
            }
        });
        btnRight.setOnClickListener(view -> {
            Intent intent = new Intent(WalletNewActivity.this, MyWebViewActivity.class);
            intent.putExtra("url", "http://www.wallet-site.example/admin/agreement.html");
            intent.putExtra("isAgree", 1);
            intent.putExtra("title", "钱包协议");
            startActivity(intent);
        });
        rechartTv.setOnClickListener(view -> {
            //充值
            startActivity(new Intent(WalletNewActivity.this, RechartActivity.class));
        });
        // Opens the same screen as dealDetailTv, not the typed detail screen that toDetail opens.
        seeRedPackageDetailTv.setOnClickListener(view -> WalletNewActivity.this.startActivity(new Intent(WalletNewActivity.this, WalletDetilCommonNewActivity.class)));

    }

    /**
     * Shows a wait dialog, then requests the summary keyed by the stored int conid turned into a
     * string. The success callback closes the dialog whether or not the code is "200". Only a
     * "200" reply updates the screen; otherwise the previous values and flags stay.
     */
    private void initData() {
        //请求钱包信息
        WaitUI.Show(this, "正在加载数据...");
        HttpAction.getInstance().getRemainingSumInfo(new GetRemainingSumInfoRequest(String.valueOf(SPUtils.getInstance().getInt("conid")))).subscribe(new BaseObserver<>(this, response -> {
            if (response.getCode().equals("200")) {
                showData(response.getData());
            }
            WaitUI.Cancel();
        }));
    }

    /**
     * Empty string values get a label-only or "no profit" fallback through TextUtils.isEmpty. The
     * nested beans (signin, terrace, team, myteam, spread, receive, surpluss) are read directly,
     * so the reply is expected to carry all of them.
     */
    private void showData(GetWalletResponse.DataBean bean) {

        wallet.setText(String.valueOf(bean.getRemainingSum()));

        if (!TextUtils.isEmpty(bean.getRechargeMoney())) {
            walletRechargeProfit.setText("充值余额:" + bean.getRechargeMoney());
        } else {
            walletRechargeProfit.setText("充值余额:");
        }

        // No empty check here, so the value is appended after the label exactly as returned.
        walletCashProfit.setText("可用余额:" + bean.getCashMoneyOld());

        if (!TextUtils.isEmpty(bean.getSpareMoney())) {
            walletReserveFundProfit.setText("备用金:" + bean.getSpareMoney());
        } else {
            walletReserveFundProfit.setText("备用金:");
        }

        if (!TextUtils.isEmpty(bean.getSumToday())) {
            walletTodayProfit.setText("今日:" + bean.getSumToday());
        } else {
            walletTodayProfit.setText("暂无收益");
        }

        if (!TextUtils.isEmpty(bean.getSumWeek())) {
            walletWeekProfit.setText("本周:" + bean.getSumWeek());
        } else {
            walletWeekProfit.setText("暂无收益");
        }

        if (!TextUtils.isEmpty(bean.getSumMonth())) {
            walletMonthProfit.setText("本月:" + bean.getSumMonth());
        } else {
            walletMonthProfit.setText("暂无收益");
        }

        //签到
        signInMoneyTv.setText(bean.getSignin().getSigninmoney());
        //平台自动奖励
        GetWalletResponse.DataBean.TerraceBean terrace = bean.getTerrace();
        terraceMsg = bean.getTerraceCondition();
        teamMsg = bean.getTeamCondition();
        promoteMsg = bean.getSpreadCondition();
        myTeamMsg = bean.getMyteamCondition();
        cash = String.valueOf(bean.getCashMoney());
        // The list is cleared and refilled in place, so it keeps its identity. A null or empty
        // history from the server leaves it empty.
        history.clear();
        if (bean.getHistory() != null && bean.getHistory().size() > 0) {
            history.addAll(bean.getHistory());
        }

        //平台自动奖励
        if (terrace.getIschieve() == 0) {//未达到
            // ischieve 0 sets the flag to 0 and ischieve 1 sets it to 1. Any other value leaves
            // the flag and texts from the previous reply unchanged. For example, if the flag was 1
            // from an earlier reply and ischieve is now 2, the row still opens details. The team
            // and my-team blocks below follow the same rule.
            terraceId = 0;
            plateformBonusFlagTv.setText("未达到级别");
            plateformBonusConditionTv.setText("条件");
        } else if (terrace.getIschieve() == 1) {//已达到
            terraceId = 1;
            plateformBonusFlagTv.setText(terrace.getTerraceprofit());
            plateformBonusConditionTv.setText("查看明细");
        }
        //团队收益
        GetWalletResponse.DataBean.TeamBean team = bean.getTeam();
        if (team.getIschieve() == 0) {//未达到
            teamId = 0;
            teamProfitFlagTv.setText("未达到级别");
            teamProfitConditionTv.setText("条件");
        } else if (team.getIschieve() == 1) {//已达到
            teamId = 1;
            teamProfitFlagTv.setText(team.getTeammoney());
            teamProfitConditionTv.setText("查看明细");
        }
        //我的团队
        GetWalletResponse.DataBean.MyteamBean myteam = bean.getMyteam();
        if (myteam.getIschieve() == 0) {//未达到
            myTeamId = 0;
            myTeamFlagTv.setText("未达到级别");
            myTeamConditionTv.setText("条件");
        } else if (myteam.getIschieve() == 1) {//已达到
            myTeamId = 1;
            myTeamFlagTv.setText(myteam.getMyteammoney());
            myTeamConditionTv.setText("查看详情");
        }
        //推广收益
        GetWalletResponse.DataBean.SpreadBean spread = bean.getSpread();
        if (spread.getIschieve() == 0) {//未达到
            // Unlike the three rows above, any non-zero ischieve counts as reached here. For
            // example, ischieve 2 sets promoteId to 1 and shows spreadmoney.
            promoteId = 0;
            promoteProfitTv.setText("未达到级别");
            promoteProfitDetailTv.setText("条件");
        } else {
            promoteId = 1;
            promoteProfitTv.setText(spread.getSpreadmoney());
            promoteProfitDetailTv.setText("查看详情");
        }
        //任务收益
        receiveprofit = bean.getReceive().getReceiveprofit();
        taskProfitTv.setText(receiveprofit);
        //群红包
        surplussmoney = bean.getSurpluss().getSurplussmoney();
        // The red-envelope row is blanked on screen; its amount is kept only in surplussmoney for
        // the click handler.
        redEnvelopPromoteTv.setText("");
        //授权提现额度
        if (!TextUtils.isEmpty(bean.getAuthorAmount())) {
            authorAmountTv.setText("授权提现额度:" + bean.getAuthorAmount());
        } else {
            authorAmountTv.setText("授权提现额度:暂无");
        }
        //推广奖励
        if (!TextUtils.isEmpty(bean.getPushMoney())) {
            promoteAmountTv.setText("推广奖励:" + bean.getPushMoney());
        } else {
            promoteAmountTv.setText("推广奖励:暂无");
        }
    }

    @Override
    protected void onResume() {
        // Refetching here covers the first display after onCreate and every return from a child
        // screen.
        super.onResume();
        //请求数据
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // history is created and the views are bound before initEvent attaches listeners. initData
        // waits until onResume, so views and listeners exist before any reply is handled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_common_wallet);
        history = new ArrayList<>();
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        tvTitle.setText("我的账户");
        btnRight.setImageResource(R.drawable.qb_tb1);
        btnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes only when a finished child returns result code 444; a cancelled result returns
        // early. The withdrawal screen is started with request code 444. Because onResume also
        // calls initData, a 444 result leads to two requests.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves nothing to refresh.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (resultCode) {
            case 444:
                //刷新数据
                initData();
                break;
        }
    }

    @OnClick(R.id.btn_left)
    public void onBtnLeftClicked() {

        finish();
    }

    @OnClick(R.id.sign_see_detail_tv)
    public void onSignSeeDetailTvClicked() {
        toDetail(1);
    }

    /**
     * Opens the typed detail screen, and flag selects the section: 1 sign-in, 2 platform bonus, 3
     * team profit, 4 promote.
     */
    private void toDetail(int flag) {
        Intent intent = new Intent(WalletNewActivity.this, WalletDetilCommonActivity.class);
        intent.putExtra("type", flag);
        startActivity(intent);
    }

    @OnClick(R.id.withdrawals_bt)
    public void onWithdrawalsBtClicked() {

        Intent intent = new Intent(WalletNewActivity.this, TiXianNewActivity.class);
        intent.putExtra("remainingSum", cash);
        intent.putStringArrayListExtra("history", history);
        startActivityForResult(intent, 444);

    }

}
