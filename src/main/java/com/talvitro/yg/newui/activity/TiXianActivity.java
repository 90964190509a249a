/*
 * Runs the withdrawal screen. On start it fetches the withdrawal limits and account state, fills
 * the prompt, balance and binding labels from them, and stores the values in fields that the click
 * handler checks later. Two checkboxes pick the payout channel and behave as a mutually exclusive
 * pair. Checking an unbound channel clears the box and opens a binding activity, and a successful
 * result from that activity triggers a refetch. The submit button validates approval status,
 * channel, binding and amount, in that order, before tixian sends the request with the chosen
 * account details.
 */
package com.talvitro.yg.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.model.requestbody.RemainingSumCashRequest;
import com.talvitro.yg.model.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class TiXianActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.withdraw_max_tv)
    TextView withdrawMaxTv;
    @BindView(R.id.withdraw_max_et)
    AppCompatEditText withdrawMaxEt;
    @BindView(R.id.withdraw_cash_prompt)
    TextView withdrawCashPrompt;
    @BindView(R.id.immediately_buy_btn)
    Button immediatelyBuyBtn;
    @BindView(R.id.linZhiFuBao)
    LinearLayout linZhiFuBao;
    @BindView(R.id.linZhiFuBaoQieHuan)
    LinearLayout linZhiFuBaoQieHuan;
    @BindView(R.id.linWeiXinQieHuan)
    LinearLayout linWeiXinQieHuan;

    @BindView(R.id.tvZhiFuBao)
    TextView tvZhiFuBao;
    @BindView(R.id.tvZhiFuBaoQieHuan)
    TextView tvZhiFuBaoQieHuan;
    @BindView(R.id.tvWeiXinQieHuan)
    TextView tvWeiXinQieHuan;
    @BindView(R.id.cb1) CheckBox cb1;
    @BindView(R.id.cb2) CheckBox cb2;

    /**
     * 1 means the account is bound. Any other value blocks submit and makes the checkbox open the
     * binding screen. The value comes from the last successful fetch.
     */
    private int bindalipay;
    private int bindwx;

    /**
     * The step that non-shopper amounts must be a multiple of. Under the modulo in the click
     * handler, a value of 0 gives NaN, so every amount then fails.
     */
    private int cashAmount;
    /**
     * Per-withdrawal cap as text; when it is empty or null, the cap check is skipped.
     */
    private String cashMax;
    private String cashMoney;

    /**
     * Parsed cashMoney, which the text watcher uses as a live limit. It stays 0 until a fetch
     * succeeds, so any positive entry made before then is cleared.
     */
    private double remainSumDoub;
    /**
     * 1 switches the amount rule to whole numbers instead of multiples of cashAmount.
     */
    private int isShopper;

    /**
     * Full response data, read by tixian for getAlipayAccount and getAlipayName. It is null until
     * the first successful fetch.
     */
    private GetMinimumWithdrawalAmountResponse.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifubao_tixian);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        baseTitleTv.setText("提现");
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // Checking one box unchecks the other, so at most one channel stays selected. If that
        // channel is unbound, the box is unchecked again and the binding screen opens with request
        // code 10001.
        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                // Unchecking the other box fires its listener with false, which does nothing, so
                // the two listeners cannot loop.
                cb2.setChecked(false);
                if (bindalipay == 0){
                    cb1.setChecked(false);
                    startActivityForResult(new Intent(this, BangDingZhiFuBaoActivity.class),10001);
                }
            }
        });
        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                cb1.setChecked(false);
                if (bindwx == 0){
                    cb2.setChecked(false);
                    startActivityForResult(new Intent(this, BangDingWeiXinActivity.class),10001);
                }
            }
        });

        // Any parsable entry above remainSumDoub is wiped with a toast. Unparsable partial text is
        // left alone until submit.
        withdrawMaxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                if (!TextUtils.isEmpty(money)){
                    double currentMoney;
                    try {
                        currentMoney = Double.parseDouble(money);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (currentMoney > remainSumDoub){
                        ToastUtils.showShort("金额不能大于最大提现金额");
                        // setText re-enters afterTextChanged with empty text, and the isEmpty
                        // check ignores it.
                        withdrawMaxEt.setText("");
                    }
                }
            }
        });
    }

    private void initData() {
        getMinimumWithdrawalAmount();
    }

    public void getMinimumWithdrawalAmount() {
        // The wait dialog is shown before the request and cancelled first thing in the success
        // callback.
        WaitUI.Show(this);
        HttpAction.getInstance().getMinimumWithdrawalAmount(new GetMinimumWithdrawalAmountRequest())
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() == 200) {
                            data = response.getData();
                            cashMax = response.getData().getCashMax();
                            cashAmount = response.getData().getCashAmount();
                            cashMoney = response.getData().getCashMoney();
                            // Throws if cashMoney is null or not numeric. The catch below then
                            // skips every later label and binding update, and bindwx and
                            // bindalipay keep their earlier values.
                            remainSumDoub = Double.parseDouble(cashMoney);
                            isShopper = response.getData().getIsShopper();

                            // The prompt shows cashAmount twice, as the required step and as the
                            // minimum, followed by the server's prompt text.
                            withdrawCashPrompt.setText(
                                    "温馨提示:\n*提现金额必须为" + response.getData().getCashAmount() + "的整数倍,最低"+response.getData().getCashAmount()+"元起\n"+
                                            response.getData().getPrompt());
                            SpanUtils.with(withdrawMaxTv).append("可提现金额:" + cashMoney)
                                    .setForegroundColor(getResources().getColor(R.color.common_text_color)).append("(元)")
                                    .setForegroundColor(getResources().getColor(R.color.yg_6x9)).create();

                            withdrawMaxEt.setHint("最多可提现" + cashMoney + "元");
                            bindwx = response.getData().getBindwx();
                            bindalipay = response.getData().getBindalipay();
                            // When bound, tvZhiFuBao shows the account text from the server.
                            // tvWeiXinQieHuan only ever shows fixed text for either state.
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
                        } else {
                            Toast.makeText(TiXianActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    @OnClick({R.id.back_iv, R.id.linZhiFuBao, R.id.immediately_buy_btn, R.id.tvZhiFuBaoQieHuan, R.id.linWeiXinQieHuan })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.immediately_buy_btn:
                // Approval statuses 0 and 3 both block withdrawal; any other value passes.
                if (SPUtils.getInstance().getInt("workerApproveStatus") == 0 || SPUtils.getInstance().getInt("workerApproveStatus") == 3) {
                    ToastUtils.showShort("您还未通过个人信息验证，请先完善个人信息");
                    return;
                }

                if(!cb1.isChecked()&&!cb2.isChecked()){
                    showFailMsg("请选择提现到支付宝或微信");
                    return;
                }

                // Checks binding again at submit time, separately from the checkbox listeners.
                if(cb1.isChecked()&&bindalipay!=1){
                    showFailMsg("支付宝未绑定");
                    return;
                }
                if(cb2.isChecked()&&bindwx!=1){
                    showFailMsg("微信未绑定");
                    return;
                }
                // The trimmed text, which is also the exact string that tixian sends to the
                // server.
                String money = withdrawMaxEt.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("提现金额未填写");
                    return;
                }
                double currentMoney;
                try {
                    currentMoney = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    // Not a number, e.g. a lone "."; the zero checks below reject it.
                    currentMoney = 0;
                }
                if(isShopper!=1) {
                    // Example: with cashAmount 100, 300 passes, while 250 fails because 250 % 100
                    // = 50, and 0 fails as well.
                    if (currentMoney == 0 || currentMoney % cashAmount != 0) {
                        ToastUtils.showShort("提现金额只能是100的倍数且不能是0");
                        return;
                    }
                }else{
                    // Shoppers may withdraw any whole amount: 12 passes, and 12.5 fails because
                    // 12.5 % 1 = 0.5.
                    if (currentMoney == 0 || currentMoney % 1 != 0) {
                        ToastUtils.showShort("提现金额只能是" + 1 + "的倍数且不能是0");
                        return;
                    }
                }
                // Example: with cashMax "5000", an entry of 6000 is rejected and 5000 passes.
                if (!TextUtils.isEmpty(cashMax) && currentMoney > Double.parseDouble(cashMax)) {
                    showFailMsg("单笔提现最大金额为" + cashMax);
                    return;
                }
                // Sends the trimmed text as typed, not the parsed currentMoney.
                tixian(money);
                break;

            default:
                break;

        }
    }

    private void tixian(String money){
        RemainingSumCashRequest request;
        // Validation guarantees one box is checked. cb1 sends the account and name from data with
        // type 2. Otherwise, cb2 sends empty account fields with type 1. Either way, conid is read
        // from preferences and sent as a string.
        if(cb1.isChecked()){
            request = new RemainingSumCashRequest(cashMoney, money, data.getAlipayAccount(), String.valueOf(SPUtils.getInstance().getInt("conid")), 2, "", "", data.getAlipayName());
        }else{
            request = new RemainingSumCashRequest(cashMoney, money, "", String.valueOf(SPUtils.getInstance().getInt("conid")), 1, "", "", "");
        }
        WaitUI.Show(TiXianActivity.this);
        HttpAction.getInstance().remainingSumCash(request).subscribe(new BaseObserver<>(TiXianActivity.this, response -> {
            try {
                WaitUI.Cancel();
                // Success shows the server message briefly and failure shows it for longer. The
                // form is neither cleared nor refetched in either case.
                if (response.getCode() == 200) {
                    ToastUtils.showShort(response.getMsg());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both binding screens use 10001, so either successful binding refetches data and
        // refreshes bindalipay and bindwx.
        if (resultCode == RESULT_OK && requestCode == 10001){
            initData();
        }
    }

    private void initView() {

    }
}
