/*
 * Shows the user's distribution status: friend count, earnings, the rules for joining, and buttons
 * for paid joining and for opening the invite screen. Each onResume fetches both the distribution
 * info and the joining rules, so the values refresh after the user comes back from the payment or
 * verification screens. The join and invite taps read the fields those responses filled, plus the
 * worker approval status in UserInfo, to choose a toast or a next screen. Until the first response
 * arrives, every status field holds its zero or empty default.
 */
package com.talvitro.yg.common.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.common.request.GetMyDistributionRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.PayActivity;
import com.talvitro.yg.master.activity.MasterPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.utils.StringUtils;

/**
 * 我的分销
 */

public class MyDistributionActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvMyFriends;//我的朋友
    private TextView tvProfit;//我的收益
    private TextView tvOrderFinishNum;//成单多少可成为
    private TextView tvDistributionScale;//下级好友每成交一个订单，可分销
    private TextView tvLeagueAmount;//加盟费多少成为分销人
    private Button btnJoinIn;//加入分销团队
    private TextView tvInvite;//申请邀请
    /**
     * Controls both the join button's visibility and the invite branch; each distribution response
     * overwrites it.
     */
    private int isLeague = 0;//0，还没有加盟，1，加盟过
    private int isUsing = 0;//0：分销权限已停用
    private int leaguerNum = 0;
    private double lucre = 0;
    private double leagueAmount = 0;//加盟金额
    /**
     * Passed unchanged to the invite screen; it stays empty until a response arrives.
     */
    private String promoterImgUrl = "";
    /**
     * Compared as a string. "0" means the application is still pending, which blocks the invite
     * screen.
     */
    private String leagueStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_distribution);
        initTitle("我的分销", true,false);
        tvMyFriends = findViewById(R.id.tv_my_friends);
        tvProfit = findViewById(R.id.tv_profit);
        btnJoinIn = findViewById(R.id.btn_join_in);
        tvInvite = findViewById(R.id.tv_invite);
        tvOrderFinishNum = findViewById(R.id.tv_order_finish_num);
        tvDistributionScale = findViewById(R.id.tv_distribution_scale);
        tvLeagueAmount = findViewById(R.id.tv_league_amount);



        // This runs with the default of 0, before any response arrives; the response handler sets
        // the visibility again from the server value.
        if (0 == isLeague) {
            btnJoinIn.setVisibility(View.GONE);
        } else if (1 == isLeague) {
            btnJoinIn.setVisibility(View.VISIBLE);
        }

        btnJoinIn.setOnClickListener(this);
        tvInvite.setOnClickListener(this);
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    //获取我的分销信息
    private void getMyDistribution() {
        WaitUI.Show(this);
        // A non-200 reply closes the screen entirely, while a failed rules request only shows a
        // toast.
        HttpAction.getInstance().getMyDistribution(new GetMyDistributionRequest(UserInfo.getInstance().userID)).subscribe(new BaseObserver<>(this, response -> {
            WaitUI.Cancel();

            if (response.getCode() != 200) {
                showToast(response.getMsg());
                finish();
                return;
            }

            leaguerNum = response.getData().getLeaguerNum();
            lucre = response.getData().getLucre();
            promoterImgUrl = response.getData().getPromoterImgUrl();

            String myFriends = leaguerNum + "人";
            String proFit = lucre + "元";
            SpannableStringBuilder builder = new SpannableStringBuilder(myFriends);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // The span ends at length minus one, so the trailing unit character stays uncoloured.
            // For leaguerNum 3 the text is "3人", and only "3" in the range [0,1) turns red.
            builder.setSpan(redSpan, 0, myFriends.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder2 = new SpannableStringBuilder(proFit);
            ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.RED);
            // The same rule applies here: lucre 12.5 gives "12.5元", with [0,4) in red.
            builder2.setSpan(redSpan2, 0, proFit.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvMyFriends.setText(builder);
            tvProfit.setText(builder2);

            //isLeague:未加盟0 加盟1
            isLeague = response.getData().getIsLeague();

            // Any value other than 0 or 1 leaves the button as it was.
            if (0 == isLeague) {
                btnJoinIn.setVisibility(View.VISIBLE);
            } else if (1 == isLeague) {
                btnJoinIn.setVisibility(View.GONE);
            }
            isUsing = response.getData().getIsUsing();
            leagueStatus = response.getData().getLeagueStatus();//leagueStatus=0 待审核


        }));
    }

    private void getMinimumWithdrawalAmount() {
        WaitUI.Show(this);
        HttpAction.getInstance().getMinimumWithdrawalAmount(new GetMinimumWithdrawalAmountRequest() {
        }).subscribe(new BaseObserver<>(this, response -> {
            WaitUI.Cancel();

            if (response.getCode() != 200) {
                showToast(response.getMsg());
            } else {
                // Stored so the join tap can pass it to PayActivity. If this request fails, the
                // previous value is sent, which is 0 the first time.
                leagueAmount = response.getData().getLeagueAmount();

                tvOrderFinishNum.setText("1.成单" + response.getData().getOrderFinishNum() + "单以上可成为分销人员");
                tvDistributionScale.setText("3.加盟后下级好友每成交1单可获得佣金的" + response.getData().getDistributionScale() + "%");
                tvLeagueAmount.setText("2.加盟支付" + leagueAmount + "元可成为分销人");

            }
        }));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests start together, and each one shows and cancels the wait dialog on its own
        // reply.
        getMyDistribution();
        getMinimumWithdrawalAmount();

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            //加入分销团队
            case R.id.btn_join_in:
                //个人信息审核状态不为0且不为3
                if (0 != UserInfo.getInstance().workerApproveStatus && 3 != UserInfo.getInstance().workerApproveStatus) {
                    Intent intent2 = new Intent(this, PayActivity.class);
                    // PayActivity receives dealType 1, an empty workCode and the fee from the
                    // rules response as a double.
                    intent2.putExtra("dealType", 1);
                    intent2.putExtra("workCode", "");
                    intent2.putExtra("workTitle", "付费加盟");
                    intent2.putExtra("workAmount", leagueAmount);
                    startActivity(intent2);
                } else {
                    Toast.makeText(this, "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, MasterPersonInfoAuthenticationInputActivity.class);
                    startActivity(intent);
                }

                break;
            //申请邀请
            case R.id.tv_invite:

                // The checks run in order: verification, joined, pending review, disabled. Only a
                // verified, joined, reviewed and enabled user reaches the invite screen. For
                // example, isLeague 1, leagueStatus "2" and isUsing 1 open it, while leagueStatus
                // "0" stops at the pending toast whatever isUsing is.
                if (0 != UserInfo.getInstance().workerApproveStatus && 3 != UserInfo.getInstance().workerApproveStatus) {
                    if (1 == isLeague) {
                        if (StringUtils.isEqual(leagueStatus, "0")) {
                            showToast("您的申请已提交，请等待平台审核");
                        } else {
                            if (0 == isUsing) {
                                showToast("很抱歉，您的分销权限已停用，如有疑问请尽快与客服联系");
                            } else {
                                Intent intent1 = new Intent(this, InvitationShareActivity.class);
                                intent1.putExtra("promoterImgUrl", promoterImgUrl);
                                startActivity(intent1);
                            }

                        }

                    } else if (0 == isLeague) {
                        // Shown only when isLeague is 0; other values that are not 1 produce no
                        // message.
                        showToast("您还没有加盟，请完成30个订单或付费加盟");
                    }
                } else {
                    Toast.makeText(this, "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, MasterPersonInfoAuthenticationInputActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }
}
