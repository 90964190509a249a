/*
 * Takes a job's title, amount, code and deal type from the launching intent, lets the user pick
 * one of two payment channels, and asks the server for a payment order through HttpAction. For
 * WeChat, the server's signed fields are packed into a PayReq and handed to the WeChat client.
 * That result comes back later as a "WxPayMoney" broadcast, caught by the receiver registered in
 * initData. For Alipay, the signed order string is paid through PayTask on an IO thread, and the
 * result is handled on the main thread. Both channels end by opening PaySuccessActivity with the
 * displayed amount text, or PayFailActivity, and then finishing; onDestroy removes the receiver.
 */
package com.talvitro.yg.manager.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.ThirdPayMentRequest;
import com.talvitro.yg.manager.response.AliPayResponse;
import com.talvitro.yg.manager.response.WxPayResponse;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.utils.BroadcastManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Registered with the WeChat API in initData. The actual payment request goes out through an
     * API object built from the app id the server returns.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 微信支付
     */
    public static IWXAPI wx_api;
    private TextView work_title_tv, common_money_tv;
    private CheckBox wx_pay_cbx, ali_pay_cbx;
    private Button immediately_buy_btn;
    /**
     * Copied from the launching intent in initView and sent unchanged with every payment-order
     * request.
     */
    private String workTitle, workCode;
    /**
     * Read with default 2 when the extra is absent; only value 1 adds the note in tv_content_info.
     */
    private int dealType;
    /**
     * Defaults to 0 when the extra is missing. It is sent to the server through String.valueOf, so
     * 12.5 becomes "12.5" and 0 becomes "0.0".
     */
    private double workAmount;

    private TextView tv_content_info;

    public PayActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        initView();
        initData();
    }

    private void initView() {
        workTitle = getIntent().getStringExtra("workTitle");
        workAmount = getIntent().getDoubleExtra("workAmount", 0);
        workCode = getIntent().getStringExtra("workCode");
        dealType = getIntent().getIntExtra("dealType", 2);

        tv_content_info = findViewById(R.id.tv_content_info);

        work_title_tv = (TextView) findViewById(R.id.work_title_tv);
        common_money_tv = (TextView) findViewById(R.id.common_money_tv);
        wx_pay_cbx = (CheckBox) findViewById(R.id.wx_pay_cbx);
        ali_pay_cbx = (CheckBox) findViewById(R.id.ali_pay_cbx);
        immediately_buy_btn = (Button) findViewById(R.id.immediately_buy_btn);
        immediately_buy_btn.setOnClickListener(this);

        wx_pay_cbx.setOnClickListener(this);
        ali_pay_cbx.setOnClickListener(this);


        if (dealType==1){
            tv_content_info.setText("*注: 支付成功后，工作人员将在48小时内开通分销资格。");
        }
    }

    private void initData() {
        setTitle("支付");
        work_title_tv.setText(workTitle);
        // The shown text, such as "12.5元" for 12.5, is what both success paths forward as the
        // "money" extra.
        common_money_tv.setText(String.valueOf(workAmount) + "元");

        /**
         * 微信支付
         */
        wx_api = WXAPIFactory.createWXAPI(PayActivity.this, APP_ID);

        wx_api.registerApp(APP_ID);
        // The WeChat outcome does not return to this activity directly; it arrives as a broadcast
        // under this action, with the code as a string extra named "String".
        BroadcastManager.getInstance(this).addAction("WxPayMoney", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String ErrCode = intent.getStringExtra("String");
                // Code 0 opens the success screen and -1 the failure screen. Any other code, for
                // example -2, opens neither. In every case this activity then finishes.
                int err_code = Integer.parseInt(ErrCode);
                if (err_code == 0) {
                    Intent freeGet = new Intent(PayActivity.this, PaySuccessActivity.class);
                    String str = common_money_tv.getText().toString().trim();
                    freeGet.putExtra("money", str);
                    startActivity(freeGet);

                } else if (err_code == -1) {
                    startActivity(new Intent(PayActivity.this, PayFailActivity.class));
                }

                finish();

            }
        });

    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The two checkboxes are kept mutually exclusive by hand, so clicking an already checked
        // box leaves it checked.
        switch (v.getId()) {
            case R.id.wx_pay_cbx:
                wx_pay_cbx.setChecked(true);
                ali_pay_cbx.setChecked(false);
                break;
            case R.id.ali_pay_cbx:
                ali_pay_cbx.setChecked(true);
                wx_pay_cbx.setChecked(false);
                break;
            case R.id.immediately_buy_btn:
                // Only a checked WeChat box selects WeChat (pay type 0). Every other state,
                // including neither box checked, takes the Alipay path with pay type 1.
                if (wx_pay_cbx.isChecked()) {
                    if (!isWeixinAvilible(this)) {
                        Toast.makeText(mContext, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        wxThirdPayMent(0);
                    }
                } else {
                    if (!checkAliPayInstalled(this)) {
                        Toast.makeText(mContext, "请下载支付宝客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        aliThirdPayMent(1);
                    }
                }
                break;
        }
    }

    /**
     * 判断微信客户端是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 检测支付宝客户端是否存在。
     *
     * @param context context
     * @return true 存在，false 表示不存在
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Counts Alipay as present when some activity can handle a VIEW intent on this scheme URI,
        // without listing packages.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private void wxThirdPayMent(int paytype) {
        // The request carries the amount string, the pay type, the work code, the deal type and
        // the current consumer id.
        HttpAction.getInstance().wxThirdPayMent(
                new ThirdPayMentRequest(String.valueOf(workAmount), paytype, workCode, dealType, UserInfo.getInstance().consumerId)
        ).subscribe(new BaseObserver<WxPayResponse>(this, response -> {
            if (response.getCode() == 200) {
                // Creates a new API object with the app id from the server's pay info, replacing
                // the one made in initData, so sendReq goes out under that id.
                wx_api = WXAPIFactory.createWXAPI(PayActivity.this, response.getData().getPayInfo().getAppid(), false);
                PayReq req = new PayReq();
                req.appId = response.getData().getPayInfo().getAppid();
                req.partnerId = response.getData().getPayInfo().getPartnerid();
                req.prepayId = response.getData().getPayInfo().getPrepayid();
                // The package value is fixed; every other field is copied unchanged from the
                // server's signed pay info.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = response.getData().getPayInfo().getNoncestr();
                req.timeStamp = response.getData().getPayInfo().getTimestamp();
                req.sign = response.getData().getPayInfo().getSign();

                // Only hands the request to the WeChat client; the outcome arrives later through
                // the WxPayMoney receiver.
                wx_api.sendReq(req);
            }else {
                // Any code other than 200 shows the server message and leaves the user on this
                // screen to retry.
                Toast.makeText(mContext, ""+response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void aliThirdPayMent(int paytype) {
        HttpAction.getInstance().aliPaythirdPayMent(
                new ThirdPayMentRequest(String.valueOf(workAmount), paytype, workCode, dealType, UserInfo.getInstance().consumerId)
        ).subscribe(new BaseObserver<AliPayResponse>(this,response -> {
            if (response.getCode() == 200){
                // The pay info here is the signed order string that PayTask.payV2 takes as input.
                appAliPayForRx(response.getData().getPayInfo());
            }else {
                Toast.makeText(mContext, ""+response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void appAliPayForRx(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on an IO thread. The single
        // PayResult is observed on the main thread, where toasts and activity starts are made.
        Flowable.create((FlowableOnSubscribe<PayResult>) e -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.e("msp", result.toString());

            PayResult payResult = new PayResult(result);
            e.onNext(payResult);

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payResult -> {
                    // 支付成功之后，校验一下支付结果
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // Only result status "9000" reaches this branch.
                        showToast("支付成功");
                        Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
                        String str = common_money_tv.getText().toString().trim();
                        intent.putExtra("money", str);
                        mContext.startActivity(intent);
                        finish();
                    } else {
                        // Any other status opens the failure screen and finishes. An exception
                        // thrown inside the flow instead only shows this toast and keeps the
                        // screen open.
                        showToast("支付失败，请重新尝试");
                        mContext.startActivity(new Intent(PayActivity.this, PayFailActivity.class));
                        finish();
                    }
                }, throwable -> showToast("支付失败，请重新尝试"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initData so it cannot fire after the activity is
        // gone.
        BroadcastManager.getInstance(this).destroy("WxPayMoney");
    }


}
