/*
 * Handles a withdrawal form. Each onResume starts two requests. One stores the binding flags and
 * account data and labels the two payout rows; the other stores the cash limits and the available
 * balance. These results land in fields that the submit handler reads later, so a tap before they
 * arrive is either rejected or sent off to a binding screen. Checking cb1 or cb2 picks the payout
 * route, and the two boxes are kept mutually exclusive. Submitting checks approval status, the
 * chosen route, the amount format and the limits, and then posts the request and finishes the host
 * activity on success.
 */
package com.talvitro.yg.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.RemainingSumCashRequest;
import com.talvitro.yg.model.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.model.response.RedPackageDesResponse;

import java.math.BigDecimal;

public class TixianRedPackageFragment extends BaseFragment {
    @BindView(R.id.withdraw_max_et)
    AppCompatEditText withdrawMaxEt;
    @BindView(R.id.withdraw_max_tv)
    TextView withdrawMaxTv;
    @BindView(R.id.immediately_buy_btn)
    Button immediatelyBuyBtn;
    @BindView(R.id.withdraw_cash_prompt)
    TextView withdrawCashPrompt;
    @BindView(R.id.tvZhiFuBao)
    TextView tvZhiFuBao;
    @BindView(R.id.linZhiFuBao)
    LinearLayout linZhiFuBao;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.tvZhiFuBaoQieHuan)
    TextView tvZhiFuBaoQieHuan;
    @BindView(R.id.linZhiFuBaoQieHuan)
    LinearLayout linZhiFuBaoQieHuan;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.tvWeiXinQieHuan)
    TextView tvWeiXinQieHuan;
    @BindView(R.id.linWeiXinQieHuan)
    LinearLayout linWeiXinQieHuan;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * The type goes in the arguments bundle so it survives the fragment being recreated; onCreate
     * reads it back.
     */
    public static TixianRedPackageFragment newInstance(String type) {
        TixianRedPackageFragment fragment = new TixianRedPackageFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tixian_redpackage_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the limits and binding flags refresh after returning from a
        // binding screen started with request code 10001.
        initData();
    }

    private void initData() {
        getMinimumWithdrawalAmount();
        // failed ignores errors, so rpkCashMax and rpkCashMin keep their earlier values (null on
        // first load), and submit then reports the limits as still loading.
        DataResposible.getInstance().getRpkCashMoney(new NullRequest()).subscribe(new CommonSubscriber<RedPackageDesResponse>(mContext, false) {
            @Override
            protected void success(RedPackageDesResponse response) {
                String rpkCashDesc = response.getRpkCashDesc();
                String RpkCashMoney = response.getRpkCashMoney();
                rpkCashMax = response.getRpkCashMax();
                rpkCashMin = response.getRpkCashMin();
                withdrawMaxEt.setHint("最多可提现" + RpkCashMoney + "元");
                withdrawCashPrompt.setText(rpkCashDesc);
                // The balance is kept as a double for the upper-bound check in onViewClicked.
                remainSumDoub = Double.parseDouble(RpkCashMoney);
            }
            @Override
            protected void failed(String msg) { }
        });
    }
    private double remainSumDoub;
    private void initEvent() {
        // 支付宝
        cb1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb2.setChecked(false);
                if (bindalipay == 0) {
                    cb1.setChecked(false);
                    startActivityForResult(new Intent(mContext, BangDingZhiFuBaoActivity.class), 10001);
                }
            }
        });
        // 微信
        cb2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                cb1.setChecked(false);
                if (bindwx == 0) {
                    cb2.setChecked(false);
                    startActivityForResult(new Intent(mContext, BangDingWeiXinActivity.class), 10001);
                }
            }
        });
        withdrawMaxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips empty input and input shorter than 4 characters, since three decimals need
                // at least four. Example: "1.234" splits into "1" and "234", the fraction has 3
                // digits, so the field is cleared; "1.23" passes.
                String cash = s.toString();
                if (TextUtils.isEmpty(cash))
                    return;
                if (cash.length() < 4)
                    return;

                String[] split = cash.split("\\.");
                if (split.length > 1 && !TextUtils.isEmpty(split[1]) && split[1].length() > 2) {
                    showFailMsg("小数点只能保留两位");
                    // Clearing the text calls this watcher again, and that call stops at the empty
                    // check.
                    withdrawMaxEt.setText("");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.immediately_buy_btn)
    public void onViewClicked(View view) {
        // Disables the button for 3 seconds. The delayed re-enable still runs if a check below
        // returns early, so the button is never left disabled.
        immediatelyBuyBtn.setClickable(false);
        immediatelyBuyBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 3000);
        // Approval status 0 or 3 blocks the withdrawal before any other input is checked.
        if (SPUtils.getInstance().getInt("workerApproveStatus") == 0 || SPUtils.getInstance().getInt("workerApproveStatus") == 3) {
            ToastUtils.showShort("您还未通过个人信息验证，请先完善个人信息");
            return;
        }
        // A route is valid only when its box is checked and its flag is exactly 1.
        if (!cb1.isChecked() && !cb2.isChecked()) {
            showFailMsg("请选择提现到支付宝或微信");
            return;
        } else if (cb1.isChecked() && bindalipay != 1) {
            showFailMsg("支付宝未绑定");
            return;
        } else if (cb2.isChecked() && bindwx != 1) {
            showFailMsg("微信未绑定");
            return;
        }

        String max = withdrawMaxEt.getText().toString().trim();

        if (TextUtils.isEmpty(max)) {
            ToastUtils.showShort("提现金额未填写");
            return;
        }
        BigDecimal bigDecime;
        try {
            // BigDecimal rejects text that is not a number, which reaches the catch instead of
            // crashing.
            bigDecime = new BigDecimal(max);
        } catch (NumberFormatException e) {
            showFailMsg("输入不合法");
            return;
        }
        // The limits arrive asynchronously from getRpkCashMoney and stay null until it first
        // succeeds.
        if (rpkCashMax == null || rpkCashMin == null) {
            showFailMsg("提现额度获取中，请稍后再试");
            return;
        }
        BigDecimal bigDecime1 = new BigDecimal(rpkCashMax);
        BigDecimal bigDecime2 = new BigDecimal(rpkCashMin);
        int vsMax = bigDecime.compareTo(bigDecime1);
        int vsMin = bigDecime.compareTo(bigDecime2);
        // compareTo ignores scale, so both bounds are inclusive. Example: with min "1" and max
        // "200", "200.00" gives vsMax 0 and is accepted, while "0.5" gives vsMin -1 and is
        // rejected.
        if (vsMax > 0 || vsMin < 0) {
            showFailMsg("单笔提现不满足提现要求");
            return;
        }
        // A leading dot such as ".5" parses fine as 0.5, so it passes the checks above and needs
        // its own rejection here.
        if (max.startsWith(".")) {
            showFailMsg("输入不合法");
            return;
        }
        // The upper bound here is the balance from the cash-money response, separate from the
        // single-withdrawal maximum.
        if (Double.parseDouble(max) > remainSumDoub) {
            showFailMsg("提现不能超过最大金额");
            return;
        }
        tixian(max);
    }

    private void tixian(String max) {
        RemainingSumCashRequest remainingSumCashRequest;
        // The cb1 route sends the account and name taken from data with route code 2. The other
        // route sends empty strings with code 1. conid is read from SPUtils.
        if (cb1.isChecked()) {
            remainingSumCashRequest = new RemainingSumCashRequest(cashMoney, max, data.getAlipayAccount(), String.valueOf(SPUtils.getInstance().getInt("conid")), 2, "", "", data.getAlipayName());
        } else {
            remainingSumCashRequest = new RemainingSumCashRequest(cashMoney, max, "", String.valueOf(SPUtils.getInstance().getInt("conid")), 1, "", "", "");
        }
        remainingSumCashRequest.setCashFlag(1);
        // The wait dialog is cancelled first in the callback, so it closes on both outcomes.
        WaitUI.Show(mContext);
        HttpAction.getInstance().remainingSumCash(remainingSumCashRequest).subscribe(new BaseObserver<>(mContext, response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    showFailMsg(response.getMsg());
                    return;
                }
                showDefaultMsg(response.getMsg());
                // On success it finishes the host activity instead of just this fragment.
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * These fields are filled by the two async responses and read by the submit path.
     */
    private String rpkCashMax;
    private String rpkCashMin;
    private String cashMax;
    private int cashAmount;
    private String cashMoney;

    private GetMinimumWithdrawalAmountResponse.DataBean data;
    private int isShopper;
    private int bindwx;
    private int bindalipay;

    public void getMinimumWithdrawalAmount() {
        WaitUI.Show(mContext);
        HttpAction
                .getInstance()
                .getMinimumWithdrawalAmount((new GetMinimumWithdrawalAmountRequest()))
                .subscribe(new BaseObserver<GetMinimumWithdrawalAmountResponse>(mContext, response -> {
                    try {
                        WaitUI.Cancel();
                        // On a non-200 code the flags and data keep their earlier values, so a
                        // first-load failure leaves both routes treated as unbound.
                        if (response.getCode() != 200) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        data = response.getData();
                        isShopper = response.getData().getIsShopper();
                        bindwx = response.getData().getBindwx();
                        bindalipay = response.getData().getBindalipay();
                        // A flag of 1 means bound: cb1's row shows the account, the cb2 row shows
                        // its bound label, and an unbound row shows the bind prompt.
                        if (bindalipay == 1) tvZhiFuBao.setText(response.getData().getAlipayAccounts());
                        else tvZhiFuBao.setText("去绑定");
                        if (bindwx == 1) tvWeiXinQieHuan.setText("已绑定");
                        else tvWeiXinQieHuan.setText("去绑定");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    public void initView() {
    }
}
