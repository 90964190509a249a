/*
 * Lets the user withdraw part of a wallet balance. The balance arrives as a string argument from
 * newInstance and is read back in onCreate. onCreateView binds the views, then initView parses the
 * balance into a double, initData shows it and requests the minimum-withdrawal rule, and initEvent
 * installs an input watcher that clears any amount above the balance. The button handler checks
 * the amount against cashAmount, or against whole units, depending on the stored shop id, then
 * checks the stored approval status, posts the withdrawal request, and on success closes the
 * screens above the wallet activity.
 */
package com.talvitro.yg.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.BaseResponse98;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.model.requestbody.RemainingSumCashRequest;
import com.talvitro.yg.model.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.ui.activity.LoginActivity;
import com.talvitro.yg.ui.activity.WalletNewActivity;

/**
 * 微信提现
 */
public class DrawWithByWexinFragment extends Fragment {

    private View view;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.withdraw_max_tv)
    TextView withdrawMaxTv;
    @BindView(R.id.withdraw_max_et)
    AppCompatEditText withdrawMaxEt;
    @BindView(R.id.immediately_buy_btn)
    Button immediatelyBuyBtn;
    @BindView(R.id.withdraw_cash_prompt)
    TextView withdrawCashPrompt;//提示语
    /**
     * Captured in onAttach and used for the wait dialog, toasts and both network observers.
     */
    private Context mContext;
    private String remainSum;//最大可提现金额
    /**
     * Stays 0 when remainSum is null or empty, so the watcher then clears any positive amount the
     * user types.
     */
    private double remainSumDoub;//最大可提现金额
    /**
     * Zero until the minimum-withdrawal response arrives. onViewClicked uses it as the divisor for
     * shop id 0: with 100, an amount of 250 gives 250 % 100 = 50 and is rejected.
     */
    private int cashAmount;//提现金额倍数

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);

    }

    /**
     * The balance travels in the argument bundle under "remainSum", so it is still there when the
     * fragment is re-created; onCreate reads it back.
     */
    public static DrawWithByWexinFragment newInstance(String remainSum) {
        DrawWithByWexinFragment fragment = new DrawWithByWexinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("remainSum", remainSum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_draw_with_by_wexin, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs before initEvent so that remainSumDoub is set before the watcher compares
        // against it. remainSum itself was already read in onCreate, which the framework calls
        // before onCreateView.
        initView();
        initData();
        initEvent();
        return view;
    }

    private void initData() {
        // Builds the label from two spans: the amount in the common text color and the unit suffix
        // in a second color.
        SpanUtils.with(withdrawMaxTv).append("可提现金额:" + remainSum).setForegroundColor(getResources().getColor(R.color.common_text_color)).append("(元)").setForegroundColor(getResources().getColor(R.color.yg_6x9)).create();
        withdrawMaxEt.setHint("最多可提现" + remainSum + "元");

        getMinimumWithdrawalAmount();

    }

    /**
     * 获取最低提现金额
     */

    @SuppressLint("CheckResult")
    public void getMinimumWithdrawalAmount() {
        // The wait dialog is cancelled inside the response callback, before the response code is
        // checked.
        WaitUI.Show(mContext);
        HttpAction.getInstance().getMinimumWithdrawalAmount(new GetMinimumWithdrawalAmountRequest()).subscribe(new BaseObserver<GetMinimumWithdrawalAmountResponse>(mContext, (response) -> {
            try {
                WaitUI.Cancel();
                // Any code other than 200 only toasts the server message and leaves cashAmount and
                // the prompt unchanged.
                if (response.getCode() != 200) {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored for the multiple check in onViewClicked; the prompt below repeats the
                // same value as both the required multiple and the minimum.
                cashAmount = response.getData().getCashAmount();
                withdrawCashPrompt.setText("温馨提示:\n*提现金额必须为" + response.getData().getCashAmount() + "的整数倍,最低" + response.getData().getCashAmount() + "元起\n" + response.getData().getPrompt());
            } catch (Exception e) {
                // Exceptions in the callback, for example from missing response data, are printed
                // and dropped.
                e.printStackTrace();
            }
        }));


    }

    private void initView() {
        // A null or empty balance skips parsing and leaves remainSumDoub at 0.
        if (!TextUtils.isEmpty(remainSum)) {
            remainSumDoub = Double.parseDouble(remainSum);
        }

    }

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
                // Runs after every edit. Text that does not parse is left as it is. A value above
                // the balance, e.g. 60 against 50.5, shows a toast and clears the field. Clearing
                // re-enters the watcher with empty text, which the emptiness check ends.
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    double currentMoney;
                    try {
                        currentMoney = Double.parseDouble(s1);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (currentMoney > remainSumDoub) {
                        ToastUtils.showShort("金额不能大于最大提现金额");
                        withdrawMaxEt.setText("");
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent if the fragment was built without newInstance; remainSum then stays
        // null.
        if (getArguments() != null) {
            remainSum = getArguments().getString("remainSum");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.immediately_buy_btn)
    public void onViewClicked() {
        // Trimmed so that surrounding spaces neither count as input nor break the parse.
        String withdrawMaxEtText = withdrawMaxEt.getText().toString().trim();
        if (TextUtils.isEmpty(withdrawMaxEtText)) {
            ToastUtils.showShort("提现金额未填写");
            return;
        }
        double drawWithDouble;
        try {
            drawWithDouble = Double.parseDouble(withdrawMaxEtText);
        } catch (NumberFormatException e) {
            // Not a number, e.g. a lone "."; the zero checks below reject it.
            drawWithDouble = 0;
        }

        // Shop id 0 must withdraw a non-zero multiple of cashAmount. Any other shop id needs a
        // non-zero whole amount: 12.5 fails because 12.5 % 1 = 0.5, while 12 passes.
        if (SPUtils.getInstance().getInt("shopid") == 0) {
            if (drawWithDouble == 0 || drawWithDouble % cashAmount != 0) {
                ToastUtils.showShort("提现金额只能是100的倍数且不能是0");
                return;
            }
        } else {
            if (drawWithDouble == 0 || drawWithDouble % 1 != 0) {
                ToastUtils.showShort("提现金额只能是1的倍数且不能是0");
                return;
            }
        }

        // Approval status 0 or 3 stops the request; every other value continues.
        if (SPUtils.getInstance().getInt("workerApproveStatus") == 0 || SPUtils.getInstance().getInt("workerApproveStatus") == 3) {
            ToastUtils.showShort("您还未通过个人信息验证，请先完善个人信息");
            return;
        }

        WaitUI.Show(mContext);
        // Sends the balance string and the entered text, not the parsed double, together with the
        // stored "conid"; the remaining arguments are fixed values.
        HttpAction.getInstance().remainingSumCash(new RemainingSumCashRequest(remainSum, withdrawMaxEtText, "", String.valueOf(SPUtils.getInstance().getInt("conid")), 1, "", "", "")).subscribe(new BaseObserver<BaseResponse98>(mContext, (response) -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    // Code 8009 also opens the login screen flagged with isWeixin = 1; in every
                    // non-200 case the server message is toasted.
                    if (response.getCode() == 8009) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("isWeixin", 1);
                        startActivity(intent);
                    }
                    ToastUtils.showLong(response.getMsg());
                    return;
                }
                ToastUtils.showShort(response.getMsg());
                // On success, finishes the activities above WalletNewActivity and keeps that
                // activity itself open.
                ActivityUtils.finishToActivity(WalletNewActivity.class, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }


}
