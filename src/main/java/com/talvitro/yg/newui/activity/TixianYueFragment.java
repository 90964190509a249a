/*
 * Fetches the withdrawal rules on every onResume, stores the limits, the required multiple and the
 * binding flags in fields, and writes them into the bound views. Those fields are read by the
 * amount watcher, which clears any entry above the current ceiling. They are also read by
 * onViewClicked, which checks approval, payout choice, binding, multiple and per-request cap
 * before tixian submits the request. The two checkboxes act as a one-of-two choice, and choosing
 * an unbound option opens a binding screen instead. Several steps cast getActivity() to
 * TiXianNewActivity, so the fragment must be hosted by that activity.
 */
package com.talvitro.yg.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.BaseResponse98;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.model.requestbody.RemainingSumCashRequest;
import com.talvitro.yg.model.response.GetMinimumWithdrawalAmountResponse;

/**
 * A simple {@link Fragment} subclass.
 * 余额提现
 */
public class TixianYueFragment extends BaseFragment {
    @BindView(R.id.tvZhiFuBao)
    TextView tvZhiFuBao;
    @BindView(R.id.withdraw_max_et)
    AppCompatEditText withdrawMaxEt;
    @BindView(R.id.withdraw_max_tv)
    TextView withdrawMaxTv;
    @BindView(R.id.immediately_buy_btn)
    Button immediatelyBuyBtn;
    @BindView(R.id.withdraw_cash_prompt)
    TextView withdrawCashPrompt;
    @BindView(R.id.linZhiFuBao)
    LinearLayout linZhiFuBao;
    @BindView(R.id.tvZhiFuBaoQieHuan)
    TextView tvZhiFuBaoQieHuan;
    @BindView(R.id.linZhiFuBaoQieHuan)
    LinearLayout linZhiFuBaoQieHuan;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.tvWeiXinQieHuan)
    TextView tvWeiXinQieHuan;
    @BindView(R.id.linWeiXinQieHuan)
    LinearLayout linWeiXinQieHuan;
    @BindView(R.id.scroll_nsv)
    NestedScrollView scrollNsv;
    @BindView(R.id.withdraw_author_max_tv)
    TextView withdrawAuthorMaxTv;
    /**余额*/
    private String cashMoney;
    /**
     * Captured in onAttach and used for WaitUI, observers and Intents, so these calls assume the
     * fragment is attached.
     */
    private Context mContext;
    Unbinder unbinder;
    /**
     * Per-request upper limit from the server; when it is empty, onViewClicked skips the cap
     * check.
     */
    private String cashMax;
    /**
     * Server string for the ceiling used by non-shoppers when pushCashSwitch is 1; it is parsed
     * into aDouble.
     */
    private String pushMoney;
    /**微信是否绑定*/
    private int bindwx;
    /**
     * Required multiple for non-shopper amounts. It stays 0 until a successful response, and x % 0
     * is NaN, which is not equal to 0, so onViewClicked then rejects every non-zero non-shopper
     * amount.
     */
    private int cashAmount;
    /**
     * cashMoney parsed as a double, used as the ceiling for shoppers and for non-shoppers whose
     * pushCashSwitch is not 1. It is 0 before the first response, so the watcher clears any
     * positive entry until then.
     */
    private double remainSumDoub;
    /**
     * The whole response payload is kept so that tixian can read the Alipay account and name when
     * cb1 is checked.
     */
    private GetMinimumWithdrawalAmountResponse.DataBean data;
    /**是否绑定了支付宝*/
    private int bindalipay;
    private String type;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

    }


    public TixianYueFragment() {
        // Required empty public constructor
    }
    /**
     * Stores param2 under the "type" key in the fragment arguments, so it survives fragment
     * recreation; onCreate reads it back.
     */
    public static TixianYueFragment newInstance(String param2) {
        TixianYueFragment fragment = new TixianYueFragment();
        Bundle args = new Bundle();
        args.putString("type", param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tixian_yue_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    /**
     * Refetching on every resume means that returning from a binding screen started by the
     * checkboxes refreshes bindalipay and bindwx.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        getMinimumWithdrawalAmount();
    }
    private String shopCashStr;
    /**
     * A value of 1 makes cashMoney the ceiling and accepts any multiple of 1; otherwise
     * pushCashSwitch and cashAmount decide.
     */
    private int isShopper;
    /**余额提现限制金额*/
    private String authorAmount;
    /**
     * When it is 1 and the user is not a shopper, the ceiling is aDouble instead of remainSumDoub.
     */
    private int pushCashSwitch;
    /**
     * pushMoney as a double. It keeps its previous value, initially 0, when pushMoney comes back
     * empty.
     */
    private double aDouble;

    private void initEvent() {

        // Any scroll hides the host activity's tixianNoRl, which tixian shows when the result code
        // is 8049.
        scrollNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ((TiXianNewActivity)getActivity()).getTixianNoRl().setVisibility(View.GONE);
            }
        });
        // Checking one box unchecks the other, so at most one is set. If the chosen method is not
        // bound, the box is unchecked again and the binding screen opens with request code 10001.
        // The nested setChecked(false) calls re-enter these listeners with isChecked false, which
        // does nothing.
        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb2.setChecked(false);
                if (bindalipay==0) {
                    cb1.setChecked(false);
                    startActivityForResult(new Intent(mContext, BangDingZhiFuBaoActivity.class), 10001);
                }
            }
        });
        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb1.setChecked(false);
                if (bindwx==0) {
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
                // Clearing the text re-enters this method with an empty string, which the isEmpty
                // check skips. For example, for a non-shopper with pushCashSwitch 1 and pushMoney
                // "50", aDouble is 50: typing 60 shows the toast and clears the field, while 50
                // stays.
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    double weight;
                    try {
                        weight = Double.parseDouble(s1);
                    } catch (NumberFormatException e) {
                        // A partial entry such as "." or "-" is not a number yet.
                        return;
                    }
                    // The choice of ceiling mirrors the hint set in getMinimumWithdrawalAmount:
                    // shoppers use remainSumDoub, others use aDouble when pushCashSwitch is 1 and
                    // remainSumDoub otherwise.
                    if (isShopper == 1) {
                        if (weight > remainSumDoub) {
                            ToastUtils.showShort("金额不能大于最大提现金额");
                            withdrawMaxEt.setText("");
                        }
                    } else {
                        if (pushCashSwitch == 1) {
                            //可提现余额
                            if (weight > aDouble) {
                                ToastUtils.showShort("金额不能大于最大提现金额");
                                withdrawMaxEt.setText("");
                            }
                        } else {
                            if (weight > remainSumDoub) {
                                ToastUtils.showShort("金额不能大于最大提现金额");
                                withdrawMaxEt.setText("");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the delayed re-enable in onViewClicked checks for
        // null.
        unbinder.unbind();
    }

    public void getMinimumWithdrawalAmount() {
        WaitUI.Show(mContext);
        HttpAction.getInstance().getMinimumWithdrawalAmount(new GetMinimumWithdrawalAmountRequest()).
                subscribe(new BaseObserver<BaseResponse98<GetMinimumWithdrawalAmountResponse.DataBean>>(mContext, response -> {
                        try {
                            // The indicator is dismissed first, so neither a non-200 code nor an
                            // exception below leaves it showing.
                            WaitUI.Cancel();
                            if (response.getCode() == 200) {
                                data = response.getData();
                                cashMax = response.getData().getCashMax();
                                pushMoney = response.getData().getPushMoney();
                                if (!TextUtils.isEmpty(pushMoney)) {
                                    aDouble = Double.parseDouble(pushMoney);
                                }
                                cashAmount = response.getData().getCashAmount();
                                cashMoney = response.getData().getCashMoney();
                                authorAmount = response.getData().getAuthorAmount();
                                shopCashStr = response.getData().getShopCashStr();
                                pushCashSwitch = response.getData().getPushCashSwitch();
                                // A null or non-numeric cashMoney throws here. The catch only
                                // prints the exception, so the prompt, hints and binding flags
                                // below keep their previous values.
                                remainSumDoub = Double.parseDouble(cashMoney);
                                isShopper = response.getData().getIsShopper();
                                // With cashAmount 100, the prompt says amounts must be a whole
                                // multiple of 100 starting at 100 yuan, followed by the server's
                                // own prompt text.
                                withdrawCashPrompt.setText("温馨提示:\n*提现金额必须为" + response.getData().getCashAmount() + "的整数倍,最低" + response.getData().getCashAmount() + "元起\n" + response.getData().getPrompt());
                                SpanUtils.with(withdrawMaxTv)
                                        .append("可用余额:" + cashMoney)
                                        .setForegroundColor(getResources().getColor(R.color.common_text_color))
                                        .append("(元)")
                                        .setForegroundColor(getResources().getColor(R.color.yg_6x9))
                                        .create();
                                if (isShopper == 1) {
                                    withdrawMaxEt.setHint("最大提现金额" + cashMoney + "元");
                                } else {
                                    if (pushCashSwitch == 1) {
                                        //可提现余额
                                        withdrawMaxEt.setHint("最大提现金额" + pushMoney + "元");
                                    } else {
                                        withdrawMaxEt.setHint("最大提现金额" + cashMoney + "元");
                                    }
                                }
                                withdrawAuthorMaxTv.setText("授权提现额度" + authorAmount + "元");
                                // The binding flags are refreshed here. The checkbox listeners
                                // redirect only when a flag is 0, while onViewClicked treats only
                                // 1 as bound.
                                bindwx = response.getData().getBindwx();
                                bindalipay = response.getData().getBindalipay();
                                if (bindalipay == 1) {
                                    tvZhiFuBao.setText(response.getData().getAlipayAccounts());
                                } else {
                                    tvZhiFuBao.setText("去绑定");
                                }
                                if (bindwx == 1) {
                                    tvWeiXinQieHuan.setText("已绑定");
                                } else {
                                    tvWeiXinQieHuan.setText("去绑定");
                                }
                                ((TiXianNewActivity)getActivity()).getTixianNoTextTv().setText(response.getData().getShopCashStr());
                            }else {
                                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                }));
    }
    @OnClick(R.id.immediately_buy_btn)
    public void onViewClicked(View view) {
        //防止重复点击
        immediatelyBuyBtn.setClickable(false);
        // Re-enables the button two seconds later; the null check covers the view being unbound in
        // the meantime.
        immediatelyBuyBtn.postDelayed(new Runnable() {
            public void run() {
                if (immediatelyBuyBtn!=null){
                    immediatelyBuyBtn.setClickable(true);
                }
            }
        }, 2000);

        // The approval state comes from SPUtils; status 0 or 3 blocks the withdrawal before any
        // other check runs.
        if (SPUtils.getInstance().getInt("workerApproveStatus") == 0 || SPUtils.getInstance().getInt("workerApproveStatus") == 3) {
            ToastUtils.showShort("您还未通过个人信息验证，请先完善个人信息");
            return;
        }
        if (!cb1.isChecked() && !cb2.isChecked()) {
            showFailMsg("请选择提现到支付宝或微信");
            return;
        }
        // These checks repeat the listeners' tests against the latest bindalipay and bindwx values
        // from getMinimumWithdrawalAmount.
        if (cb1.isChecked() && bindalipay != 1) {
            showFailMsg("支付宝未绑定");
            return;
        }
        if (cb2.isChecked() && bindwx != 1) {
            showFailMsg("微信未绑定");
            return;
        }
        //提现金额输入框的金额
        String cash1 = withdrawMaxEt.getText().toString().trim();
        if (TextUtils.isEmpty(cash1)) {
            ToastUtils.showShort("提现金额未填写");
            return;
        }
        // Non-shoppers need a non-zero multiple of cashAmount: with cashAmount 100, 300 % 100 is 0
        // and passes, while 250 % 100 is 50 and is rejected. Shoppers need only a non-zero whole
        // number, so 12.5 % 1 = 0.5 is rejected.
        double cash1doub = Double.parseDouble(cash1);
        if (isShopper != 1) {
            if (cash1doub == 0) {
                ToastUtils.showShort("提现金额只能是100的倍数且不能是0");
                return;
            } else {
                if (cash1doub % cashAmount != 0) {
                    ToastUtils.showShort("提现金额只能是100的倍数且不能是0");
                    return;
                }
            }
        } else {
            if (cash1doub == 0) {
                ToastUtils.showShort("提现金额只能是" + 1 + "的倍数且不能是0");
                return;
            } else {
                if (cash1doub % 1 != 0) {
                    ToastUtils.showShort("提现金额只能是" + 1 + "的倍数且不能是0");
                    return;
                }
            }
        }
        // For example, cashMax "5000" rejects 6000 with the per-request limit message; an empty
        // cashMax applies no cap.
        if (!TextUtils.isEmpty(cashMax)) {
            if (cash1doub > Double.parseDouble(cashMax)) {
                showFailMsg("单笔提现最大金额为"+cashMax);
                return;
            }
        }
        // The trimmed text is sent rather than the parsed double, so the request carries the
        // amount as typed.
        tixian(cash1);
    }

    /**
     * 提现
     */
    private void tixian(String cash1) {
        RemainingSumCashRequest request;
        // With cb1 checked, the request carries the Alipay account and name with 2. Otherwise it
        // goes out with empty account fields and 1, which onViewClicked reaches only with cb2
        // checked. Both requests pass cashMoney and the stored conid as a string.
        if (cb1.isChecked()) {
            request = new RemainingSumCashRequest(cashMoney, cash1, data.getAlipayAccount(), String.valueOf(SPUtils.getInstance().getInt("conid"))
                    , 2, "", "",data.getAlipayName());
        } else {
            request = new RemainingSumCashRequest(cashMoney, cash1, "", String.valueOf(SPUtils.getInstance().getInt("conid"))
                    , 1, "", "","");
        }
        request.setCashFlag(0);
        WaitUI.Show(mContext);
        HttpAction.getInstance().remainingSumCash(request).subscribe(new BaseObserver<BaseResponse98>(mContext, response -> {
                try {
                    WaitUI.Cancel();
                    // Code 200 shows the server message and finishes the host activity, and 8049
                    // reveals the host's tixianNoRl. Any other code shows a non-empty message in a
                    // confirm dialog if it is longer than 10 characters, and otherwise as a short
                    // failure message.
                    switch (response.getCode()) {
                        case 200:
                            showDefaultMsg(response.getMsg());
                            getActivity().finish();
                            break;
                         case 8049:
                             ((TiXianNewActivity)getActivity()).getTixianNoRl().setVisibility(View.VISIBLE);
                            break;
                        default:
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                if (response.getMsg().length() > 10) {
                                    //大于10个字，弹窗显示
                                    new XPopup.Builder(getActivity())
                                            .asConfirm("提示", response.getMsg(), new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                }
                                            })
                                            .show();
                                } else {
                                    //不超过10个字吐丝显示
                                    showFailMsg(response.getMsg());
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }));
    }

    public void initView() {

    }



}
