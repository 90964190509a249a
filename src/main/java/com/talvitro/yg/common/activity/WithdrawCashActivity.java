/*
 * Withdrawal request screen. It shows the balance passed in the launching intent, loads the
 * minimum withdrawal unit from the server, validates the entered account and amount when the
 * button is clicked, and submits the request after a confirmation dialog. cashAmount is filled by
 * getMinimumWithdrawalAmount and read by the checks in onClick, so validation depends on that
 * request having succeeded. After a successful submission the activity returns result code 444 to
 * its caller and finishes.
 */
package com.talvitro.yg.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.common.request.RemainingSumCashRequest;
import com.talvitro.yg.common.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.common.response.RemainingSumCaseResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.activity.MasterPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.talvitro.yg.util.YesNoDialog;
import com.utils.StringUtils;

public class WithdrawCashActivity extends BaseActivity implements View.OnClickListener {

    private Button withdrawCash;

    private TextView tvRemainingSum;

    private TextView tvWithdrawPashPrompt;

    private EditText etCashSum;

    private EditText etRemainingUser;

    /**
     * Balance as text from the "remainingSum" intent extra; it is displayed, compared against the
     * entered amount and sent with the withdrawal request.
     */
    String remainingSum = "0";

    /**
     * Minimum withdrawal and step size from the server; it stays 0 until that response arrives.
     */
    int cashAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_cash_activity);
        remainingSum = getIntent().getStringExtra("remainingSum");
        initView();
    }

    public void initView() {
        setTitle("提现申请");
        withdrawCash = findViewById(R.id.withdraw_cash);
        tvRemainingSum = findViewById(R.id.remaining_sum);
        tvWithdrawPashPrompt = findViewById(R.id.withdraw_cash_prompt);
        etCashSum = findViewById(R.id.cash_sum);
        etRemainingUser = findViewById(R.id.remaining_user);
        withdrawCash.setOnClickListener(this);
        String walletstr = "可提现金额: " + remainingSum + " (元)";
        SpannableString styledText = new SpannableString(walletstr);
        // Styles the last three characters, the trailing "(元)" unit, with cash_style.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.cash_style), walletstr.length() - 3, walletstr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRemainingSum.setText(styledText, TextView.BufferType.SPANNABLE);
        //获取提现最小限制


        getMinimumWithdrawalAmount();
    }

    /**
     * 提现申请
     */
    public void remainingSumCash() {
        WaitUI.Show(this);
        // Sends the displayed balance, the trimmed amount and account, and the stored user id.
        HttpAction.getInstance().remainingSumCash(new RemainingSumCashRequest(remainingSum, etCashSum.getText().toString().trim(),
                etRemainingUser.getText().toString().trim(), SpHelper.getInstance().getUserid())).subscribe(
                new BaseObserver<RemainingSumCaseResponse>(this, (RemainingSumCaseResponse response) -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "" + response.getMsg(), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            // Result code 444 with an empty intent tells the caller that the
                            // withdrawal was accepted.
                            setResult(444, intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }


    public void getMinimumWithdrawalAmount() {
        WaitUI.Show(this);
        HttpAction.getInstance().getMinimumWithdrawalAmount(new GetMinimumWithdrawalAmountRequest()).subscribe(
                new BaseObserver<GetMinimumWithdrawalAmountResponse>(this, (GetMinimumWithdrawalAmountResponse response) -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Stored for the multiple-of check in onClick and shown in the prompt;
                            // a value of 100 reads as a multiple of 100 with a minimum of 100
                            // yuan.
                            cashAmount = response.getData().getCashAmount();
                            tvWithdrawPashPrompt.setText("温馨提示:\n*提现金额必须为" + response.getData().getCashAmount()
                                    + "的整数倍,最低" + response.getData().getCashAmount() + "元起");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    /**
     * Accepts anything Double.parseDouble accepts, so "1e2" and "NaN" both count as numbers.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_cash:
                // Checks run in order and stop at the first failure: account present, then amount
                // numeric, a whole multiple of cashAmount and at least cashAmount, then not above
                // the balance. With cashAmount 100, an amount of 250 fails the multiple test (250
                // % 100 = 50), while 300 passes if the balance is at least 300. While cashAmount
                // is still 0, x % 0 gives NaN, which is != 0, so every amount is rejected.
                if (StringUtils.isEmpty(etRemainingUser.getText().toString().trim())) {
                    Toast.makeText(this, "请输入您的提现账号", Toast.LENGTH_LONG).show();
                } else if (StringUtils.isEmpty(etCashSum.getText().toString().trim())
                        || !isNumber(etCashSum.getText().toString().trim())
                        || Double.parseDouble(etCashSum.getText().toString().trim())%cashAmount!=0
                        || Double.parseDouble(etCashSum.getText().toString().trim()) < (double) cashAmount) {
                    Toast.makeText(this, "请输入正确的提现金额", Toast.LENGTH_LONG).show();
                }else if (Double.parseDouble(etCashSum.getText().toString().trim()) > Double.parseDouble(remainingSum)) {
                    Toast.makeText(this, "您的账号余额不足", Toast.LENGTH_LONG).show();
                } else {

                    // Approval status is checked only after the user confirms. Statuses 0 and 3
                    // open the authentication screen instead of submitting, and this activity
                    // stays open.
                    YesNoDialog.show(this, "确认提现么?", () -> {
                        if(UserInfo.getInstance().workerApproveStatus == 0
                                || UserInfo.getInstance().workerApproveStatus == 3){
                            Toast.makeText(this, "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(this, MasterPersonInfoAuthenticationInputActivity.class);
                            startActivity(intent);
                        }else{
                            remainingSumCash();
                        }
                    });
                }
                break;
        }
    }
}
