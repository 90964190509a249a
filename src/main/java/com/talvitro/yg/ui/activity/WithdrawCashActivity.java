/*
 * Shows the withdrawable balance, lets the user pick or type an Alipay account and an amount, and
 * submits a withdrawal request. The balance and the account history arrive in the launching
 * intent, and onCreate reads them before initView so the balance label and the default account can
 * use them. initView then fetches the minimum amount, which onClick later uses both as the floor
 * and as the required multiple. After the confirm dialog and an approval check, remainingSumCash
 * posts the request and returns result code 444 when it succeeds.
 */
package com.talvitro.yg.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.model.requestbody.RemainingSumCashRequest;
import com.talvitro.yg.model.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.widget.YesNoDialog;

import java.util.ArrayList;

/**
 * 提现的
 */

/***
 *  @params remainingSum  可用余额(元)
 * @params cashSum    提现金额
 * @params remainingUser 这里列上历史支付宝账号
 *
 */
public class WithdrawCashActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView btnImag;
    private Button withdrawCash;
    private TextView tvRemainingSum;
    private EditText etCashSum;
    private EditText etRemainingUser;
    private TextView tvWithdrawPashPrompt;
    private ImageView historyNum;
    /**
     * Replaced by the intent's "remainingSum" extra in onCreate, then both shown in the label and
     * parsed as a number when checking whether the amount exceeds the balance.
     */
    String remainingSum = "0";     //可用金额
    /**
     * Stays 0 until the minimum-amount response arrives; onClick uses it both as the lowest
     * allowed amount and as the divisor the amount must be a multiple of.
     */
    int cashAmount = 0;         //最小金额
    /**
     * Account strings from the intent; the first one prefills the account field and the whole list
     * feeds the picker dialog.
     */
    private ArrayList<String> history;   //历史支付宝账号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_cash_activity);
        remainingSum = getIntent().getStringExtra("remainingSum");
        history = getIntent().getStringArrayListExtra("history");
        initView();
        initEvnet();
    }



    private void initEvnet() {
        historyNum.setOnClickListener(view -> {
            // A missing or empty history list shows a toast instead of opening an empty picker.
            if (history!=null && history.size()>0)
            showAlertDialog(history.toArray(new String[0]));
            else  Toast.makeText(this,"暂无历史支付宝账号",Toast.LENGTH_SHORT).show();
        });

    }

    //显示alertdialog
    private void showAlertDialog(final String[] items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择要提现的支付宝账号");
        // Tapping entry i copies items[i] into the account field, replacing any account already
        // typed.
        builder.setItems(items, (dialogInterface, i) -> etRemainingUser.setText(items[i]));
        builder.create().show();
    }

    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btnImag = findViewById(R.id.btn_left);
        tvTitle.setText("提现");
        btnImag.setOnClickListener(view -> finish());

        withdrawCash = findViewById(R.id.withdraw_cash);
        tvRemainingSum = findViewById(R.id.remaining_sum);
        tvWithdrawPashPrompt = findViewById(R.id.withdraw_cash_prompt);
        etCashSum = findViewById(R.id.cash_sum);
        etRemainingUser = findViewById(R.id.remaining_user);
        historyNum = findViewById(R.id.history_num_iv);
        withdrawCash.setOnClickListener(this);
        String s = "可提现金额: " + remainingSum + " (元)";
        SpannableString ss = new SpannableString(s);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.cash_style);
        // The last three characters of s are "(元)", so only that suffix gets the cash_style
        // appearance; for a balance of 12.5 the text is "可提现金额: 12.5 (元)" and the span covers its
        // final three characters.
        ss.setSpan(textAppearanceSpan, s.length() - 3, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRemainingSum.setText(ss, TextView.BufferType.SPANNABLE);

        // Prefills the first stored account when history exists; otherwise the field stays empty
        // for typing.
        if (history!=null && history.size()>0)
        etRemainingUser.setText(history.get(0));

        getMinimumWithdrawalAmount();
    }

    //获取提现最小金额
    public void getMinimumWithdrawalAmount() {
        // The callback dismisses the wait UI on both the error-code path and the success path.
        WaitUI.Show(this);
        HttpAction.getInstance().getMinimumWithdrawalAmount(new GetMinimumWithdrawalAmountRequest()).subscribe(new BaseObserver<GetMinimumWithdrawalAmountResponse>(this, t -> {
            try {
                WaitUI.Cancel();
                // A non-200 code only shows the server message and leaves cashAmount at its
                // previous value.
                if (t.getCode() != 200) {
                    Toast.makeText(WithdrawCashActivity.this, t.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                cashAmount = t.getData().getCashAmount();
                // The prompt shows the same cash amount twice, as the required multiple and as the
                // floor, followed by the server's own prompt text.
                tvWithdrawPashPrompt.setText("温馨提示:" + "\n*提现金额必须为" + t.getData().getCashAmount() + "的整数倍,最低" + t.getData().getCashAmount() + "元起" + "\n" + t.getData().getPrompt());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //提现
            case R.id.withdraw_cash:
                if (TextUtils.isEmpty(etRemainingUser.getText().toString().trim())) {
                    Toast.makeText(this, "请输入您的提现账号", Toast.LENGTH_LONG).show();
                    return;
                }
                // Rejects an empty amount, one that is not a whole multiple of cashAmount, or one
                // below it. With cashAmount 100, 250 leaves remainder 50 and is rejected, 50 is
                // below the floor, and 300 passes on to the balance check.
                if ((TextUtils.isEmpty(etCashSum.getText().toString().trim())) || ((Double.parseDouble(etCashSum.getText().toString().trim())) % cashAmount != 0) || (Double.parseDouble(etCashSum.getText().toString().trim()) < cashAmount)) {
                    Toast.makeText(this, "请输入正确的提现金额", Toast.LENGTH_LONG).show();
                    return;
                }
                // Compares against the balance string from the intent, parsed again on each click.
                if (Double.parseDouble(etCashSum.getText().toString().trim()) > Double.parseDouble(remainingSum)) {
                    Toast.makeText(this, "您的账号余额不足", Toast.LENGTH_LONG).show();
                    return;
                }
                //YesNoDialog
                String msg = "确认提现到此"+etRemainingUser.getText().toString().trim()+"支付宝账号吗";
                SpannableString ms = new SpannableString(msg);
                // The fixed prefix "确认提现到此" is six characters long, so index 6 is where the
                // account starts, and both spans run from there to the first "支".
                ms.setSpan(new AbsoluteSizeSpan(20,true),6,msg.indexOf("支"),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ms.setSpan(new ForegroundColorSpan(Color.parseColor("#27B7F3")),6,msg.indexOf("支"),Spanned.SPAN_INCLUSIVE_INCLUSIVE);



                YesNoDialog.show(this, ms.toString(), () -> {
                    // After confirmation, approval statuses 0 and 3 stop the withdrawal with a
                    // toast; any other stored status goes on to the request.
                    if (SPUtils.getInstance().getInt("workerApproveStatus") == 0 || SPUtils.getInstance().getInt("workerApproveStatus") == 3) {
                        Toast.makeText(WithdrawCashActivity.this, "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                    } else {
                        remainingSumCash();
                    }
                });
                break;
        }
    }

    /**
     * Reads the amount and account from the fields at call time and the worker id from the stored
     * "conid". The server message is always toasted, and only code 200 sets result 444 and closes
     * the screen for the caller to act on.
     */
    public void remainingSumCash() {
        // Alipay payout (type 2) of the balance (cashFlag 0), as the withdrawal tabs send it.
        RemainingSumCashRequest request = new RemainingSumCashRequest(remainingSum, etCashSum.getText().toString().trim(),
                etRemainingUser.getText().toString().trim(), String.valueOf(SPUtils.getInstance().getInt("conid")), 2, "", "", "");
        request.setCashFlag(0);
        WaitUI.Show(this);
        HttpAction.getInstance().remainingSumCash(request).subscribe(new BaseObserver<>(this, response -> {
            WaitUI.Cancel();
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            if (response.getCode() == 200) {
                setResult(444);
                finish();
            }
        }));
    }
}
