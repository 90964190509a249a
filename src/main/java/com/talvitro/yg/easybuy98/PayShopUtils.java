/*
 * Runs checkout payment for a settlement screen. A bottom sheet offers three methods, and each one
 * posts an order request to the server and ends on a success or failure screen. Wallet payments
 * finish inside the server response. Alipay runs the SDK call on a background thread and handles
 * its status on the main thread. WeChat hands off to the WeChat app and learns the outcome later
 * through the "WxPayMoney" broadcast that the constructor registers, reading the shop id and order
 * id the WeChat path stored in fields.
 */
package com.talvitro.yg.easybuy98;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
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
import com.talvitro.yg.easybuy98.acitivty.OrderPaySuccessActivity;
import com.talvitro.yg.easybuy98.acitivty.ShopSettleAcitivity;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.requestbody.ThirdPayMentForLeagleRequest;
import com.talvitro.yg.model.response.PayResult;
import com.talvitro.yg.ui.activity.PayFailActivity;
import com.talvitro.yg.ui.activity.SetPayPswActivity;
import com.talvitro.yg.widget.paypsw.PayPasswordDialog;
import com.talvitro.yg.wxapi.BroadcastManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class PayShopUtils {
    private FragmentActivity context;
    /**
     * Static, so each WeChat payment replaces the instance built by the previous one; it is
     * recreated for every request from the app id the server returns.
     */
    public static IWXAPI wx_api;
    /**
     * Order id from the last successful WeChat order response; the broadcast receiver puts it into
     * the success screen's Intent.
     */
    private String wxorderid;
    /**
     * Shop id of the last WeChat attempt, written before the request is sent so that both receiver
     * branches can pass it on.
     */
    private int shopid;

    /**
     * Registers the receiver at construction, so one instance belongs to one checkout screen. The
     * wallet and Alipay outcomes and the receiver's own 0 and -1 branches all drop it by action
     * name.
     */
    public PayShopUtils(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
        //微信支付
        BroadcastManager.getInstance(fragmentActivity).addAction("WxPayMoney", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The code arrives as a string under the "String" extra; Integer.parseInt throws
                // NumberFormatException if it is missing or not numeric.
                String payCodeString = intent.getStringExtra("String");

                int payCode = Integer.parseInt(payCodeString);
                // Only 0 and -1 are handled; any other code, such as -2, leaves the screen open
                // and the receiver still registered.
                if (payCode == 0) {
                    //支付成功
                    Intent intent1 = new Intent(context, OrderPaySuccessActivity.class);
                    // wxorderid and shopid are filled in by wxThirdPayMent, so this branch relies
                    // on that call and its successful response having come first.
                    intent1.putExtra("orderid",wxorderid);
                    intent1.putExtra("shopid",shopid);
                    ActivityUtils.startActivity(intent1);
                    BroadcastManager.getInstance(context).destroy("WxPayMoney");
                    // Closes the settlement activity by class, whereas the wallet and Alipay paths
                    // finish the host activity directly.
                    ActivityUtils.finishActivity(ShopSettleAcitivity.class);
                } else if (payCode == -1) {
                    Intent intent1 = new Intent(context, PayFailActivity.class);
                    intent1.putExtra("shopid",shopid);
                    ActivityUtils.startActivity(intent1);
                    BroadcastManager.getInstance(context).destroy("WxPayMoney");
                    ActivityUtils.finishActivity(ShopSettleAcitivity.class);
                }
            }
        });
    }


    /**
     * Builds and shows the method picker; nothing is paid until the confirm text is tapped, and
     * the order fields pass unchanged to whichever request method the checked box selects.
     */
    public void showPayBottomDialog(int addressid, int shopid, String orderMoney, String prodInfo, String remarks, int way, String shopName, String orderid) {
        //底部支付弹框
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        View dialogPayView = LayoutInflater.from(context).inflate(R.layout.settle_pay_dialog_layout, null);

        CheckBox payRemainCb = dialogPayView.findViewById(R.id.remain_sum_cb);
        CheckBox payWxCb = dialogPayView.findViewById(R.id.wechat_sum_cb);
        CheckBox payAliCb = dialogPayView.findViewById(R.id.alipay_sum_cb);
        // The three listeners make the boxes mutually exclusive: checking one unchecks the other
        // two, but unchecking a box leaves none checked.
        payRemainCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payWxCb.setChecked(false);
                payAliCb.setChecked(false);
            }
        });
        payWxCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payRemainCb.setChecked(false);
                payAliCb.setChecked(false);
            }
        });
        payAliCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payRemainCb.setChecked(false);
                payWxCb.setChecked(false);
            }
        });

        TextView confirmPayTv = dialogPayView.findViewById(R.id.confirm_to_py_tv);
        confirmPayTv.setOnClickListener(v -> {

            // WeChat is tested first, then Alipay. The final else covers both the balance box and
            // the case where no box is checked, so an empty choice still takes the wallet path.
            if (payWxCb.isChecked()) {
                if (isWeixinAvilible(context)) {
                    // The third argument, 0, becomes the request's pay type; Alipay passes 1 and
                    // the wallet passes 2.
                    wxThirdPayMent(addressid, shopid, 0, orderMoney, prodInfo, remarks, way, orderid);
                } else {
                    Toast.makeText(context, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                }
            } else if (payAliCb.isChecked()) {
                if (checkAliPayInstalled(context)) {
                    aliThirdPayMent(addressid, shopid, 1, orderMoney, prodInfo, remarks, way, orderid);
                } else {
                    Toast.makeText(context, "请下载支付宝客户端", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Only a stored 0 sends the user to set a payment password; any other value opens
                // the password dialog.
                int isPaypwd = SPUtils.getInstance().getInt("isPaypwd");
                if (isPaypwd == 0) {
                    ToastUtils.showShort("请设置支付密码");
                    ActivityUtils.startActivity(new Intent(context, SetPayPswActivity.class));
                } else {
                    new PayPasswordDialog.Builder(context)
                            .setTitle("请输入支付密码")
                            .setMoney(orderMoney)
                            .setAutoDismiss(true)
                            .setSubTitle("付款给" + shopName)
                            .setListener(new PayPasswordDialog.OnListener() {
                                @Override
                                public void onCompleted(Dialog dialog, String password) {
                                    // The entered password goes out with the order; cancelling the
                                    // dialog does nothing.
                                    payByWallet(addressid, shopid, 2, orderMoney, prodInfo, remarks, way, password,orderid);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }
                            })
                            .show();
                }
            }
        });

        bottomSheetDialog.setContentView(dialogPayView);
        bottomSheetDialog.show();
    }

    /**
     * Pays from the account balance. Going by the setters, the second parameter is the shop id and
     * the third is the pay type, while the deal type is fixed at 4, as in the other builders. The
     * password travels through the same endpoint the WeChat path uses.
     */
    final void payByWallet(int addressid, int payType, int dealType, String orderMoney, String prodInfo, String remarks, int way, String password, String orderIdFirst) {
        ThirdPayMentForLeagleRequest thirdPayMentRequest = new ThirdPayMentForLeagleRequest();
        thirdPayMentRequest.setAddressid(addressid);
        thirdPayMentRequest.setShopid(payType);
        thirdPayMentRequest.setDealType(4);
        thirdPayMentRequest.setPayType(dealType);
        thirdPayMentRequest.setOrderMoney(orderMoney);
        thirdPayMentRequest.setProdInfo(prodInfo);
        thirdPayMentRequest.setRemarks(remarks);
        thirdPayMentRequest.setWay(way);
        thirdPayMentRequest.setPassword(password);
        thirdPayMentRequest.setOrderid(orderIdFirst);
        // Only response code 200 counts as success; anything else shows the server's message and
        // leaves the screen open.
        HttpAction.getInstance().wxThirdPayMentForLeagule(thirdPayMentRequest).subscribe(new BaseObserver<>(context, thirdPayMentBaseResponse -> {
            if (thirdPayMentBaseResponse.getCode() == 200) {
                String orderid = thirdPayMentBaseResponse.getData().getOrderid();
                Intent intent = new Intent(context, OrderPaySuccessActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("shopid", payType);
                ActivityUtils.startActivity(intent);
                BroadcastManager.getInstance(context).destroy("WxPayMoney");
                context.finish();
            } else {
                Toast.makeText(context, "" + thirdPayMentBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Asks the server for a WeChat prepay order and, on success, launches the WeChat app with it;
     * the payment result returns only through the constructor's broadcast receiver, never through
     * this method.
     */
    private void wxThirdPayMent(int addressid, int shopid, int dealType, String orderMoney, String prodInfo, String remarks, int way, String orderIdFirst) {
        ThirdPayMentForLeagleRequest thirdPayMentRequest = new ThirdPayMentForLeagleRequest();
        thirdPayMentRequest.setAddressid(addressid);
        thirdPayMentRequest.setShopid(shopid);
        thirdPayMentRequest.setDealType(4);
        thirdPayMentRequest.setPayType(dealType);
        thirdPayMentRequest.setOrderMoney(orderMoney);
        thirdPayMentRequest.setProdInfo(prodInfo);
        thirdPayMentRequest.setRemarks(remarks);
        thirdPayMentRequest.setWay(way);
        thirdPayMentRequest.setOrderid(orderIdFirst);
        this.shopid = shopid;
        HttpAction.getInstance().wxThirdPayMentForLeagule(thirdPayMentRequest).subscribe(new BaseObserver<>(context, thirdPayMentBaseResponse -> {
            if (thirdPayMentBaseResponse.getCode() == 200) {
                // Saved for the receiver's success branch, which opens the success screen with it.
                wxorderid = thirdPayMentBaseResponse.getData().getOrderid();
                // Every PayReq field except packageValue, signature included, is copied from the
                // server's payInfo, so the client signs nothing itself.
                wx_api = WXAPIFactory.createWXAPI(context, thirdPayMentBaseResponse.getData().getPayInfo().getAppid(), false);
                PayReq req = new PayReq();
                req.appId = thirdPayMentBaseResponse.getData().getPayInfo().getAppid();
                req.partnerId = thirdPayMentBaseResponse.getData().getPayInfo().getPartnerid();
                req.prepayId = thirdPayMentBaseResponse.getData().getPayInfo().getPrepayid();
                req.packageValue = "Sign=WXPay";
                req.nonceStr = thirdPayMentBaseResponse.getData().getPayInfo().getNoncestr();
                req.timeStamp = thirdPayMentBaseResponse.getData().getPayInfo().getTimestamp();
                req.sign = thirdPayMentBaseResponse.getData().getPayInfo().getSign();
                // Hands the request to the WeChat app; this screen stays open until the broadcast
                // arrives.
                wx_api.sendReq(req);
            } else {
                Toast.makeText(context, "" + thirdPayMentBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Same request shape as the WeChat builder but sent to the Alipay endpoint; the second
     * parameter is set as the shop id and carried on to the result handler.
     */
    private void aliThirdPayMent(int addressid, int payType, int dealType, String orderMoney, String prodInfo, String remarks, int way, String orderIdFirst) {
        ThirdPayMentForLeagleRequest thirdPayMentRequest = new ThirdPayMentForLeagleRequest();
        thirdPayMentRequest.setAddressid(addressid);
        thirdPayMentRequest.setShopid(payType);
        thirdPayMentRequest.setDealType(4);
        thirdPayMentRequest.setPayType(dealType);
        thirdPayMentRequest.setOrderMoney(orderMoney);
        thirdPayMentRequest.setProdInfo(prodInfo);
        thirdPayMentRequest.setRemarks(remarks);
        thirdPayMentRequest.setWay(way);
        thirdPayMentRequest.setOrderid(orderIdFirst);
        HttpAction.getInstance().aliPaythirdPayMentForLeagule(thirdPayMentRequest).subscribe(new BaseObserver<>(context, aliPayResponseBaseResponse -> {
            if (aliPayResponseBaseResponse.getCode() == 200) {
                // The server's payInfo string is fed straight to the Alipay SDK, and the returned
                // order id and the shop id go on to the result screens.
                appAliPayForRx(aliPayResponseBaseResponse.getData().getPayInfo(), orderMoney, aliPayResponseBaseResponse.getData().getOrderid(), payType);
            } else {
                Toast.makeText(context, "" + aliPayResponseBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    //支付宝支付结果
    //创建发射器
    private void appAliPayForRx(String payInfo, String orderMoney, String orderidFirst, int shopid) {
        // payV2 blocks until the user leaves the Alipay screen, so this body runs on the io
        // scheduler chosen below. It emits one PayResult and never calls onComplete.
        Flowable<PayResult> flowable = Flowable.create(e -> {
            PayTask alipay = new PayTask(context);
            // 调用支付接口，获取支付结果
            final Map<String, String> result = alipay.payV2(payInfo, true);
            e.onNext(new PayResult(result));
        }, BackpressureStrategy.BUFFER);
        //背压模式-缓存（将上游生产出来的数据缓存住）
        Subscriber<PayResult> subscriber = new Subscriber<PayResult>() {

            // Requesting Long.MAX_VALUE lifts backpressure, so the single buffered result is
            // delivered at once.
            @Override
            public void onSubscribe(Subscription s) {
                // 如果不调用request方法，上游不会生产数据
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(PayResult payResult) {
                // 获取交易状态码
                String tradeStatus = payResult.getResultStatus();
                // Only resultStatus "9000" counts as paid; every other status goes to the failure
                // screen.
                if (TextUtils.equals(tradeStatus, "9000")) {
                    ToastUtils.showShort("支付成功");
                    //跳转付款成功界面
                    Intent intent1 = new Intent(context, OrderPaySuccessActivity.class);
                    intent1.putExtra("orderid",orderidFirst);
                    intent1.putExtra("shopid",shopid);
                    ActivityUtils.startActivity(intent1);
                    BroadcastManager.getInstance(context).destroy("WxPayMoney");
                    // Both outcomes finish the host activity, so the picker cannot be reused after
                    // an Alipay result.
                    context.finish();
                } else {
                    ToastUtils.showShort("支付失败");

                    Intent intent1 = new Intent(context, PayFailActivity.class);
                    intent1.putExtra("shopid",shopid);
                    ActivityUtils.startActivity(intent1);
                    BroadcastManager.getInstance(context).destroy("WxPayMoney");
                    context.finish();
                }
            }

            // An exception from the SDK call only shows a toast; the screen stays open and the
            // receiver stays registered.
            @Override
            public void onError(Throwable error) {
                ToastUtils.showShort("支付失败，请重新尝试");
            }

            @Override
            public void onComplete() {
            }
        };
        //scribeOn:指定上游的线程
        //unsubscribeOn:指定下游取消订阅的线程
        //observeOn:指定下游的线程
        flowable.subscribeOn(Schedulers.io())//subscribeOn:指定上游的线程（指定或执行创建事件的逻辑）
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//observeOn:指定下游的线程（指定或执行后续的操作-消费事件的线程）
                .subscribe(subscriber);
    }

    /**
     * Walks every installed package looking for the WeChat package name; a null list counts as not
     * installed.
     */
    public static boolean isWeixinAvilible(Context context) {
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
     * 方法描述：判断是否安装了支付宝，true为安装了，false为未安装
     */
    public static boolean checkAliPayInstalled(Context context) {

        // Checks for Alipay by asking the package manager whether any activity handles an alipays:
        // URI, rather than by package name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        // A null component means nothing can open the URI, so the Alipay branch only shows a
        // toast.
        return componentName != null;
    }
}
