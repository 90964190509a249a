/*
 * Lets a user pay a shop an amount they type in. On start it reads the shop id from the launching
 * intent and, if there is one, fetches the shop's avatar and name to show. Tapping the pay button
 * checks the amount and sends users without a payment password to set one. Otherwise it opens a
 * password dialog, and completing the dialog calls checkpay, which submits the payment and closes
 * the screen on success. The fields shopid, shopName and money carry values from these earlier
 * steps into the later payment request.
 */
package com.talvitro.yg.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ConsumerPayRequest;
import com.talvitro.yg.model.requestbody.ShowShopInfoRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopPayInfo;
import com.talvitro.yg.widget.paypsw.PayPasswordDialog;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class PayForShopActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    /**
     * Id string passed as the "shopid" intent extra. It is read in initView and parsed to an int
     * again in checkpay.
     */
    private String shopid;
    @BindView(R.id.pay_shop_iv)
    ImageView payShopIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.rechart_num_tv)
    TextView rechartNumTv;
    @BindView(R.id.rmb_tv)
    TextView rmbTv;
    @BindView(R.id.pay_money_et)
    EditText payMoneyEt;
    @BindView(R.id.immediately_pay_btn)
    Button immediatelyPayBtn;
    /**
     * Set only by the success callback of the shop-info request, so it is still unset if the user
     * pays before that request returns.
     */
    private String shopName;
    /**
     * Trimmed amount text captured when the pay button is pressed. checkpay sends this value, not
     * whatever the field holds when the password is entered.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_for_shop);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Binding must come after setContentView, because the bindings look views up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleTv.setText("付款");
        shopid = getIntent().getStringExtra("shopid");
        // With no shopid the info request is skipped and the header stays empty; checkpay later
        // rejects the payment for the same reason.
        if (!TextUtils.isEmpty(shopid)) {
            // shopid must be a decimal integer string, because parseInt throws
            // NumberFormatException otherwise. PaymentCodeActivity supplies it with
            // String.valueOf.
            DataResposible.getInstance().showShopInfo(new ShowShopInfoRequest(Integer.parseInt(shopid)))
                    .subscribe(new CommonSubscriber<ShopPayInfo>(this, true) {
                        @Override
                        protected void success(ShopPayInfo shopPayInfo) {
                            Glide.with(PayForShopActivity.this).load(shopPayInfo.getLittleHead())
                             .apply(new RequestOptions().error(R.mipmap.ic_launcher))
                                    .into(payShopIv);
                            shopName = shopPayInfo.getShopName();
                            shopNameTv.setText(shopPayInfo.getShopName());
                        }

                        // Failures of the info request are ignored here, so the screen stays
                        // usable without the shop header.
                        @Override
                        protected void failed(String code) {
                        }
                    });
        }
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.immediately_pay_btn)
    public void onImmediatelyPayBtnClicked() {
        money = payMoneyEt.getText().toString().trim();
        // Only emptiness is checked; the text is otherwise passed on as typed, e.g. "12.5" becomes
        // the dialog money "12.5 元".
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入金额");
        } else {
            // A stored flag of exactly 0 means no payment password is set, so the user is sent to
            // set one instead of seeing the dialog.
            if (SPUtils.getInstance().getInt("isPaypwd") == 0) {
                ToastUtils.showShort("请设置支付密码");
                startActivity(new Intent(this, SetPayPswActivity.class));
            } else {
                new PayPasswordDialog.Builder(this)
                        .setTitle("请输入支付密码")
                        .setMoney(money + " 元")
                        .setAutoDismiss(true)
                        .setSubTitle("付款给" + shopName)
                        .setListener(new PayPasswordDialog.OnListener() {
                            @Override
                            public void onCompleted(Dialog dialog, String password) {
                                // Called once the dialog has collected the full password;
                                // cancelling does nothing.
                                checkpay(password);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .show();
            }
        }
    }

    private void checkpay(String password) {
        // Guards the same missing-id case that initView skips, so the request is never built
        // without a shop.
        if (TextUtils.isEmpty(shopid)) {
            ToastUtils.showShort("商户信息有误");
            return;
        }
        DataResposible.getInstance().consumerScanPayment(new ConsumerPayRequest(
                Integer.parseInt(shopid), String.valueOf(money), password)
        ).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                // On success the screen closes; on failure the error string passed to the
                // subscriber is shown as a toast.
                ToastUtils.showShort("支付成功");
                finish();
            }

            @Override
            protected void failed(String code) {
                ToastUtils.showShort(code);
            }
        });
    }
}
