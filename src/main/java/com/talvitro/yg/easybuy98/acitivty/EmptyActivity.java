/*
 * An activity that reads an order's details from its launch Intent and at once shows a
 * bottom-sheet payment picker with three exclusive choices: wallet balance behind a pay password,
 * WeChat, or Alipay. Each choice builds a ThirdPayMentForLeagleRequest and sends it through
 * HttpAction. The wallet path finishes in one server call. The Alipay path runs PayTask off the
 * main thread and reads its status. The WeChat path hands off to the WeChat app and learns the
 * outcome later through a "WxPayMoney" broadcast registered in onCreate. A final outcome opens
 * OrderPaySuccessActivity or PayFailActivity, closes ShopSettleAcitivity when flag is 1, and
 * finishes this activity; dismissing the sheet also finishes it.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.requestbody.ThirdPayMentForLeagleRequest;
import com.talvitro.yg.model.response.AliPayResponse;
import com.talvitro.yg.model.response.PayResult;
import com.talvitro.yg.model.response.WxPayResponse;
import com.talvitro.yg.ui.activity.PayFailActivity;
import com.talvitro.yg.ui.activity.SetPayPswActivity;
import com.talvitro.yg.widget.paypsw.PayPasswordDialog;
import com.talvitro.yg.wxapi.BroadcastManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class EmptyActivity extends AppCompatActivity {
    /**
     * Public and static, assigned only inside wxThirdPayMent after the server answers with code
     * 200, so it stays null until the first WeChat order succeeds.
     */
    public static IWXAPI wx_api;
    /**
     * The sheet currently on screen; nulled after dismissal so onDestroy and the back button do
     * not dismiss it a second time.
     */
    private BottomSheetDialog dialog;
    private int addressid;
    private int shopid;
    private String realMoney;
    private String prodIfno;
    private String remarks;
    private int way;
    private String shopName;
    private String orderid;
    /**
     * Order id from the WeChat order response, kept in a field because the outcome arrives later
     * through the broadcast receiver, which forwards it to the success screen.
     */
    private String wxorderid;
    /**
     * When 1, every outcome handled here also closes ShopSettleAcitivity before the next screen
     * opens.
     */
    private int flag;
    /**
     * Copied unchanged into each of the three payment requests.
     */
    private int isfight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initInten must run first, because initEvent passes the fields it fills to the dialog.
        initInten();
        initData();
        initEvent();
    }

    private void initEvent() {
        showPayBottomDialog(addressid, shopid, realMoney, prodIfno, remarks, way, shopName, orderid);

    }

    private void initData() {
        // The receiver is keyed by "WxPayMoney", and onDestroy removes it with the same key, so it
        // only lives as long as this activity.
        BroadcastManager.getInstance(this).addAction("WxPayMoney", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra must hold a decimal integer as a string; parseInt throws on null or on
                // any other text.
                Integer errCode = Integer.parseInt(intent.getStringExtra("String"));
                // 0 leads to the success screen with wxorderid and -1 to the failure screen. Any
                // other code, such as -2, is ignored, leaving the sheet open for another try.
                if (errCode == 0) {
                    if (flag==1){
                        ActivityUtils.finishActivity(ShopSettleAcitivity.class);
                    }
                    Intent intent1 = new Intent(context, OrderPaySuccessActivity.class);
                    intent1.putExtra("orderid", wxorderid);
                    intent1.putExtra("shopid", shopid);
                    startActivity(intent1);
                    finish();
                } else if (errCode == -1) {
                    if (flag==1){
                        ActivityUtils.finishActivity(ShopSettleAcitivity.class);
                    }
                    Intent intent1 = new Intent(context, PayFailActivity.class);
                    intent1.putExtra("shopid", shopid);
                    startActivity(intent1);
                    finish();
                }
            }
        });
    }

    private void initInten() {
        // Missing int extras become -1, except flag and isfight, which become 0, so a missing flag
        // leaves ShopSettleAcitivity open.
        addressid = getIntent().getIntExtra("addressid", -1);
        shopid = getIntent().getIntExtra("shopid", -1);
        realMoney = getIntent().getStringExtra("realMoney");
        prodIfno = getIntent().getStringExtra("prodIfno");
        remarks = getIntent().getStringExtra("remarks");
        way = getIntent().getIntExtra("way", -1);
        shopName = getIntent().getStringExtra("shopName");
        orderid = getIntent().getStringExtra("orderid");
        flag = getIntent().getIntExtra("flag", 0);
        isfight = getIntent().getIntExtra("isfight", 0);
    }

    /**
     * The parameters shadow the fields of the same names, and the click handlers below use these
     * captured parameters, not the fields.
     */
    public void showPayBottomDialog(int addressid, int shopid, String realMoney, String prodIfno, String remarks, int way, String shopName, String orderid) {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        View dialogView =
                LayoutInflater.from(this).inflate(R.layout.settle_pay_dialog_layout, null);

        final CheckBox remain_cb = dialogView.findViewById(R.id.remain_sum_cb);
        final CheckBox wechat_cb = dialogView.findViewById(R.id.wechat_sum_cb);
        final CheckBox alipay_cb = dialogView.findViewById(R.id.alipay_sum_cb);

        // Dismissing also fires the onDismiss listener set below, which calls finish as well, so
        // the explicit finish here is reached either way.
        dialogView.findViewById(R.id.back_iv).setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            finish();
        });
        // 剩余金额选择框选中监听
        remain_cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking any box unchecks the other two, so at most one is checked. Unchecking does
            // nothing, so all three can end up unchecked, and that state falls through to wallet
            // payment below.
            if (isChecked) {
                wechat_cb.setChecked(false);
                alipay_cb.setChecked(false);
            }
        });
        // 微信支付选择框选中监听
        wechat_cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                remain_cb.setChecked(false);
                alipay_cb.setChecked(false);
            }
        });
        // 支付宝选择框选中监听
        alipay_cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                remain_cb.setChecked(false);
                wechat_cb.setChecked(false);
            }
        });
        // 确认支付点击
        TextView confirm_to_py_tv = dialogView.findViewById(R.id.confirm_to_py_tv);
        confirm_to_py_tv.setOnClickListener((v) -> {
            // Blocks repeat taps from sending a second request. The button is re-enabled after
            // 10000 ms whatever the outcome.
            confirm_to_py_tv.setClickable(false);
            confirm_to_py_tv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    confirm_to_py_tv.setClickable(true);
                }
            }, 10000);
            // Priority is WeChat, then Alipay, then wallet. The wallet branch also runs when no
            // box is checked, and the PayType sent is 0, 1 and 2 in that order.
            if (wechat_cb.isChecked()) {
                if (isWeixinAvilible(this)) {
                    wxThirdPayMent(addressid, shopid, 0, realMoney, prodIfno, remarks, way, orderid);
                } else {
                    Toast.makeText(this, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                }

            } else if (alipay_cb.isChecked()) {
                if (checkAliPayInstalled(this)) {
                    aliThirdPayMent(addressid, shopid, 1, realMoney, prodIfno, remarks, way, orderid);
                } else {
                    Toast.makeText(this, "请下载支付宝客户端", Toast.LENGTH_SHORT).show();
                }
            } else {//余额支付
                // A stored value of 0 sends the user to set a pay password and stops here; any
                // other value goes on to the password prompt.
                if (SPUtils.getInstance().getInt("isPaypwd") == 0) {
                    ToastUtils.showShort("请设置支付密码");
                    startActivity(new Intent(EmptyActivity.this, SetPayPswActivity.class));
                    return;
                }
                // The entered password goes straight to payByWallet. Cancelling does nothing, so
                // the sheet stays open for another choice.
                PayPasswordDialog.Builder builder = new PayPasswordDialog.Builder(this)
                        .setTitle("请输入支付密码")
                        .setMoney(realMoney)
                        .setAutoDismiss(true)
                        .setSubTitle("付款给" + shopName)
                        .setListener(new PayPasswordDialog.OnListener() {
                            @Override
                            public void onCompleted(Dialog dialog, String password) {
                                payByWallet(addressid, shopid, 2, realMoney, prodIfno, remarks, way, password, orderid);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        });
                builder.show();
            }
        });

        // Touches outside cannot close the sheet, and any dismissal finishes the activity, so
        // closing the sheet always ends this flow.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                finish();
            }
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Sends the same request as the WeChat path plus the password, to the same
     * wxThirdPayMentForLeagule endpoint. On code 200 the order id is taken from the response, not
     * from the orderid argument. Any other code toasts the server message, and "" + msg prints
     * "null" when the message is null.
     */
    final void payByWallet(int addressid, int shopid, int PayType, String realMoney, String prodIfno, String remarks, int way, String pwd, String orderid) {
        ThirdPayMentForLeagleRequest request = new ThirdPayMentForLeagleRequest();

        request.setAddressid(addressid);
        request.setShopid(shopid);
        // The same dealType constant 4 is sent on all three payment paths.
        request.setDealType(4);
        request.setIsfight(isfight);
        request.setPayType(PayType);
        request.setOrderMoney(realMoney);
        request.setProdInfo(prodIfno);
        request.setRemarks(remarks);
        request.setWay(way);
        request.setPassword(pwd);
        request.setOrderid(orderid);

        HttpAction.getInstance().wxThirdPayMentForLeagule(request).subscribe(new BaseObserver<>(this, new BaseObserver.Success<WxPayResponse>() {
            @Override
            public void success(WxPayResponse wxPayResponse) {
                if (wxPayResponse.getCode() == 200) {
                    String orderId = wxPayResponse.getData().getOrderid();
                    if (flag==1){
                        ActivityUtils.finishActivity(ShopSettleAcitivity.class);
                    }
                    Intent intent = new Intent(EmptyActivity.this, OrderPaySuccessActivity.class);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("shopid", shopid);
                    startActivity(intent);
                    finish();
                } else
                    Toast.makeText(EmptyActivity.this, "" + wxPayResponse.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }));
    }

    /**
     * Asks the server for WeChat prepay data and launches the WeChat app with it. Nothing here
     * learns the result; only the "WxPayMoney" receiver from initData acts on it.
     */
    private void wxThirdPayMent(int addressid, int shopid, int PayType, String realMoney, String prodIfno, String remarks, int way, String orderid) {
        ThirdPayMentForLeagleRequest request = new ThirdPayMentForLeagleRequest();

        request.setAddressid(addressid);
        request.setShopid(shopid);
        request.setDealType(4);
        request.setIsfight(isfight);
        request.setPayType(PayType);
        request.setOrderMoney(realMoney);
        request.setProdInfo(prodIfno);
        request.setRemarks(remarks);
        request.setWay(way);
        request.setOrderid(orderid);
        // The broadcast receiver reads the shopid field when the result arrives, so it is stored
        // before the request goes out.
        this.shopid = shopid;
        HttpAction.getInstance().wxThirdPayMentForLeagule(request).subscribe(new BaseObserver<>(this, new BaseObserver.Success<WxPayResponse>() {
            @Override
            public void success(WxPayResponse wxPayResponse) {
                if (wxPayResponse.getCode() == 200) {
                    wxorderid = wxPayResponse.getData().getOrderid();
                    // The API object is built with the app id the server returns, not a fixed one.
                    wx_api = WXAPIFactory.createWXAPI(EmptyActivity.this, wxPayResponse.getData().getPayInfo().getAppid(), false);
                    PayReq request = new PayReq(); //调起微信APP的对象
                    request.appId = wxPayResponse.getData().getPayInfo().getAppid();//appid
                    request.partnerId = wxPayResponse.getData().getPayInfo().getPartnerid();//商户号
                    request.prepayId = wxPayResponse.getData().getPayInfo().getPrepayid();//预付单号
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = wxPayResponse.getData().getPayInfo().getNoncestr();//随机字符串
                    request.timeStamp = wxPayResponse.getData().getPayInfo().getTimestamp();//时间戳
                    request.sign = wxPayResponse.getData().getPayInfo().getSign();//签名
                    // sendReq only hands the request to WeChat; this method returns without
                    // waiting for payment.
                    wx_api.sendReq(request);

                } else
                    Toast.makeText(EmptyActivity.this, "" + wxPayResponse.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }));
    }

    private void aliThirdPayMent(int addressid, int shopid, int PayType, String realMoney, String prodIfno, String remarks, int way, String orderid) {
        ThirdPayMentForLeagleRequest request = new ThirdPayMentForLeagleRequest();
        request.setAddressid(addressid);
        request.setShopid(shopid);
        request.setDealType(4);
        request.setIsfight(isfight);
        request.setPayType(PayType);
        request.setOrderMoney(realMoney);
        request.setProdInfo(prodIfno);
        request.setRemarks(remarks);
        request.setWay(way);
        request.setOrderid(orderid);
        HttpAction.getInstance().aliPaythirdPayMentForLeagule(request).subscribe(new BaseObserver<>(this, new BaseObserver.Success<AliPayResponse>() {
            @Override
            public void success(AliPayResponse wxPayResponse) {
                if (wxPayResponse.getCode() == 200) {
                    // The server's payInfo string is the order string passed to PayTask, and the
                    // response's order id travels on to the success screen.
                    EmptyActivity.this.appAliPayForRx(wxPayResponse.getData().getPayInfo(), realMoney, wxPayResponse.getData().getOrderid(), shopid);
                } else {
                    Toast.makeText(EmptyActivity.this, "" + wxPayResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    private void appAliPayForRx(String orderInfo, String realMoney, String orderid, int shopid) {
        // payV2 blocks until the Alipay flow ends, so it runs on an IO thread and the result is
        // observed on the main thread for UI work. The emitter sends exactly one PayResult and
        // never completes.
        Flowable.create(e -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            e.onNext(new PayResult(result));

        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PayResult resultMap = (PayResult) o;
                    // Only resultStatus "9000" counts as success; any other status, including a
                    // cancel, goes to PayFailActivity.
                    if (TextUtils.equals(resultMap.getResultStatus(), "9000")) {
                        ToastUtils.showShort("支付成功");
                        if (flag==1){
                            ActivityUtils.finishActivity(ShopSettleAcitivity.class);
                        }
                        Intent intent = new Intent(EmptyActivity.this, OrderPaySuccessActivity.class);
                        intent.putExtra("orderid", orderid);
                        intent.putExtra("shopid", shopid);
                        startActivity(intent);
                        EmptyActivity.this.finish();
                    } else {
                        ToastUtils.showShort("支付失败");

                        if (flag==1){
                            ActivityUtils.finishActivity(ShopSettleAcitivity.class);
                        }
                        Intent intent = new Intent(EmptyActivity.this, PayFailActivity.class);
                        intent.putExtra("shopid", shopid);
                        startActivity(intent);
                        finish();
                    }

                }, throwable -> {
                    // An exception from PayTask only shows a toast; the activity and sheet stay
                    // open.
                    ToastUtils.showShort("支付失败，请重新尝试");
                });
    }

    /**
     * 检查微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the exact name "com.tencent.mm" and returns false when
        // the list is null or no name matches.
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
     * 检查支付宝是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {

        // Checks whether any installed activity can open the alipays: scheme URI, not whether a
        // given package name is present.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initData so no later WeChat result reaches this
        // destroyed activity.
        BroadcastManager.getInstance(this).destroy("WxPayMoney");
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
