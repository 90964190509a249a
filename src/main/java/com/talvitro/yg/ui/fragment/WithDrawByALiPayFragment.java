/*
 * Lets the user withdraw wallet balance to an Alipay account. onCreate reads the balance string
 * from the arguments, and initView parses it into the cap checked as the amount is typed. Creating
 * the view also fetches the minimum withdrawal step, which sets cashAmount and the prompt text
 * that validation later relies on. The code button starts a one-second countdown task and requests
 * an SMS code for the stored phone. The submit button checks the inputs in order, posts a
 * RemainingSumCashRequest and returns to WalletNewActivity on success. The countdown task and its
 * counter are fields, so they outlive the view and are cancelled only in onDestroy.
 */
package com.talvitro.yg.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.model.requestbody.RemainingSumCashRequest;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.ui.activity.WalletNewActivity;

import java.util.concurrent.TimeUnit;

/**
 * 提现到支付宝的fragment
 */
public class WithDrawByALiPayFragment extends Fragment {

    @BindView(R.id.withdraw_max_tv)
    TextView withdrawMaxTv;
    @BindView(R.id.withdraw_max_et)
    AppCompatEditText withdrawMaxEt;
    @BindView(R.id.input_alipay_user_name_et)
    AppCompatEditText inputAlipayUserNameEt;
    @BindView(R.id.input_real_name_et)
    AppCompatEditText inputRealNameEt;
    @BindView(R.id.input_phone_tv)
    TextView inputPhoneTv;
    @BindView(R.id.input_phone_code_et)
    AppCompatEditText inputPhoneCodeEt;
    @BindView(R.id.get_phone_code_tv)
    TextView getPhoneCodeTv;
    @BindView(R.id.immediately_buy_btn)
    Button immediatelyBuyBtn;
    private View view;
    Unbinder unbinder;
    /**
     * Parsed from remainSum in initView; stays 0 when remainSum is empty, and then any positive
     * typed amount is cleared.
     */
    private double remainSumDoub;
    private String remainSum;
    private Context mContext;
    @BindView(R.id.withdraw_cash_prompt)
    TextView withdrawCashPrompt;
    /**
     * Withdrawal step from getMinimumWithdrawalAmount; it stays 0 until that reply succeeds.
     */
    private int cashAmount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public static WithDrawByALiPayFragment newInstance(String remainSum) {
        WithDrawByALiPayFragment withDrawByALiPayFragment = new WithDrawByALiPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("remainSum", remainSum);
        withDrawByALiPayFragment.setArguments(bundle);
        return withDrawByALiPayFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_with_draw_by_ali_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreate has already stored remainSum, so initView can parse it before initData displays
        // it and initEvent starts checking input against it.
        initView();
        initData();
        initEvent();
        return view;
    }

    /**
     * 事件监听处理
     */
    private void initEvent() {
        withdrawMaxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    double currentMoney;
                    try {
                        currentMoney = Double.parseDouble(text);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Clears the field when the amount exceeds the balance, e.g. balance 50.00 and
                    // input 60. The resulting empty text re-enters this watcher and is skipped by
                    // the isEmpty check. Text that is not yet a number, such as ".", is left
                    // alone.
                    if (currentMoney > remainSumDoub) {
                        ToastUtils.showShort("金额不能大于最大提现金额");
                        withdrawMaxEt.setText("");
                    }
                }
            }
        });
    }

    private void initData() {
        SpanUtils.with(withdrawMaxTv).append("可提现金额:" + remainSum).setForegroundColor(
                getResources().getColor(R.color.common_text_color)
        ).append("(元)").setForegroundColor(getResources().getColor(R.color.yg_6x9)).create();
        withdrawMaxEt.setHint("最多可提现" + remainSum + "元");
        // Shows the phone stored under "conphone", the same number used for the SMS code and the
        // withdrawal request.
        inputPhoneTv.setText(SPUtils.getInstance().getString("conphone"));
        getMinimumWithdrawalAmount();
    }

    private void initView() {
        if (!TextUtils.isEmpty(remainSum)) {
            remainSumDoub = Double.parseDouble(remainSum);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            remainSum = getArguments().getString("remainSum");
        }
    }

    //倒计时时所用标记
    private int timeNumer = 60;
    //是否可以点击,默认可以
    private boolean canClick = true;

    /**
     * Only unbinds the views; the countdown keeps running until onDestroy, which is why onSuccess
     * null-checks getPhoneCodeTv.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.get_phone_code_tv)
    public void onGetPhoneCodeTvClicked() {
        // canClick stays false while a countdown runs, so repeated taps neither start a second
        // task nor send another code until the task resets it.
        if (canClick) {
            ThreadUtils.executeByIoAtFixRate(task, 1, TimeUnit.SECONDS);
            getValidCode(SPUtils.getInstance().getString("conphone"));
        }
        canClick = false;
    }


    private void getValidCode(String conphone) {
        // A non-200 code shows the server message; the countdown continues either way.
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(conphone)).subscribe(new BaseObserver<>(mContext, response -> {
            try {
                if (response.getCode() != 200) {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                ToastUtils.showShort("发送验证码成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Runs every second on the IO pool. doInBackground returns timeNumer and then decrements it,
     * and onSuccess receives that returned value. Starting from 60, the label shows 60 down to 1.
     * On result 0 the task cancels itself and resets timeNumer and canClick, so the next tap
     * starts a fresh 60-second run.
     */
    ThreadUtils.SimpleTask<Integer> task = new ThreadUtils.SimpleTask<Integer>() {

        @Nullable
        @Override
        public Integer doInBackground() throws Throwable {
            return timeNumer--;
        }

        @Override
        public void onSuccess(@Nullable Integer result) {
            if (result <= 0) {
                ThreadUtils.cancel(this);
                timeNumer = 60;
                canClick = true;
                if (getPhoneCodeTv != null) getPhoneCodeTv.setText("获取验证码");
                return;
            }
            if (getPhoneCodeTv != null) getPhoneCodeTv.setText("倒计时" + result + "秒");
        }
    };

    @OnClick(R.id.immediately_buy_btn)
    public void onImmediatelyBuyBtnClicked() {

        //需要验证输入是否完整
        String withDrawAmount = withdrawMaxEt.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure: amount, step rule, Alipay
        // account, real name, SMS code, then approval status.
        if (TextUtils.isEmpty(withDrawAmount)) {
            ToastUtils.showShort("提现金额未填写");
            return;
        }
        double withDrawAmountDoub;
        try {
            withDrawAmountDoub = Double.parseDouble(withDrawAmount);
        } catch (NumberFormatException e) {
            // Not a number, e.g. a lone "."; the zero checks below reject it.
            withDrawAmountDoub = 0;
        }
        // With shopid 0 the amount must be a nonzero multiple of cashAmount: with 100, 300 passes
        // and 250 fails since 250 % 100 is 50. Before cashAmount arrives it is 0; x % 0 is NaN,
        // NaN != 0 holds, so every amount is rejected. Other accounts need a nonzero whole number:
        // 12.5 % 1 is 0.5 and fails.
        if (SPUtils.getInstance().getInt("shopid") == 0) {
            if (withDrawAmountDoub == 0){
                ToastUtils.showShort("提现金额只能是100的倍数且不能是0");
                return;
            }
            if ((withDrawAmountDoub % cashAmount != 0)) {
                ToastUtils.showShort("提现金额只能是100的倍数且不能是0");
                return;
            }
        } else {
            if((withDrawAmountDoub == 0)||(withDrawAmountDoub % 1 != 0)){
                ToastUtils.showShort("提现金额只能是"+1+"的倍数且不能是0");
                return;
            }
        }
        String alipayAccount = inputAlipayUserNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtils.showShort("支付宝账号未填写");
            return;
        }
        String realName = inputRealNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("真实姓名未填写");
            return;
        }

        String smsValCode = inputPhoneCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(smsValCode)) {
            ToastUtils.showShort("手机验证码未填写");
            return;
        }
        // Approval statuses 0 and 3 block submission.
        if (SPUtils.getInstance().getInt("workerApproveStatus") == 0||SPUtils.getInstance().getInt("workerApproveStatus")==3){
            ToastUtils.showShort("您还未通过个人信息验证，请先完善个人信息");
            return;
        }
        WaitUI.Show(mContext);
        // Sends the trimmed amount text together with the original balance string, the stored
        // conid and phone, the fixed value 2, the SMS code and the real name.
        HttpAction.getInstance().remainingSumCash(new RemainingSumCashRequest(remainSum, withDrawAmount, alipayAccount, String.valueOf(SPUtils.getInstance().getInt("conid")), 2, smsValCode, SPUtils.getInstance().getString("conphone"), realName)).subscribe(new BaseObserver<>(mContext, response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                    return;
                }
                // On success, the activities above WalletNewActivity are finished, while
                // WalletNewActivity itself stays open.
                ToastUtils.showShort(response.getMsg());
                //提交成功,返回到钱包页面
                ActivityUtils.finishToActivity(WalletNewActivity.class, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown belongs to the fragment rather than the view, so it is stopped here.
        ThreadUtils.cancel(task);
    }

    /**
     * 获取最低提现金额
     */
    public void getMinimumWithdrawalAmount() {
        WaitUI.Show(mContext);
        HttpAction.getInstance().getMinimumWithdrawalAmount(new GetMinimumWithdrawalAmountRequest()).subscribe(new BaseObserver<>(mContext, baseResponse -> {
            try {
                WaitUI.Cancel();
                if (baseResponse.getCode() != 200) {
                    Toast.makeText(mContext, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                GetMinimumWithdrawalAmountResponse.DataBean response = baseResponse.getData();
                // Stores the step for the submit check and writes it into the prompt twice,
                // followed by the server's prompt text.
                cashAmount=response.getCashAmount();
                withdrawCashPrompt.setText("温馨提示:\n*提现金额必须为"+response.getCashAmount()+"的整数倍,最低"+response.getCashAmount()+"元起\n"+response.getPrompt());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

}
