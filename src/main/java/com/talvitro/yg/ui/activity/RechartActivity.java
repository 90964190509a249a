/*
 * Runs a recharge screen where the user picks an amount and pays with WeChat or Alipay. initData
 * fetches the balance and amount list from the server, and showList fills a three-column grid and
 * copies the chosen item's price and bonus into fields. The buy button sends those fields to the
 * server to get an order, then hands that order to the chosen payment app. WeChat reports back
 * later through a "WxPayMoney" broadcast, registered in initView and removed in onDestroy.
 * Alipay's blocking PayTask runs on an io thread and its result is handled on the main thread;
 * both paths open a success or failure screen and close this one.
 */
package com.talvitro.yg.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.wxapi.BroadcastManager;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.ThirdPayMentForLeagleRequest;
import com.talvitro.yg.model.response.PayResult;
import com.talvitro.yg.model.response.RechargeListBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class RechartActivity extends AppCompatActivity {

    private LayoutInflater inflate;
    /**
     * Static, so the same API object outlives this activity; wxThirdPayMent replaces it with one
     * built for the app id the server returns.
     */
    public static IWXAPI wx_api;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; //APPID
    /**
     * Stays 0 until showList runs, so a failed or empty list load leaves 0 to be sent as the
     * amount.
     */
    private int price;//支付金额

    private String givePrice;//赠送金额

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    @BindView(R.id.wx_pay_cbx)
    CheckBox wxPayCbx;//微信支付选中框
    @BindView(R.id.ali_pay_cbx)
    CheckBox aliPayCbx;//支付宝支付选中框
    @BindView(R.id.immediately_buy_btn)
    Button immediatelyBuyBtn;//立即购买按钮

    @BindView(R.id.label_container)
    RecyclerView rechargeNumRv;//充值多少rv

    @BindView(R.id.ck)
    CheckBox ck;
    @BindView(R.id.tvXieYi)
    TextView tvXieYi;
    @BindView(R.id.recharge_amount_tv)
    TextView rechargeAmountTv;
    @BindView(R.id.recharge_praise_tv)
    TextView rechargePraiseTv;//充值赠送提示
    @BindView(R.id.refund_tv)
    TextView refundTv;//退款
    /**
     * convert compares this with each cell's layout position to decide which cell is drawn as
     * selected, so it must agree with the item whose price is held in price.
     */
    private int clickPosition=0;//当前选中的充值项位置，默认第一项
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rechart);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // The two boxes act like radio buttons: checking one unchecks the other, but both can be
        // unchecked, and then the buy button does nothing.
        wxPayCbx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                aliPayCbx.setChecked(false);
            }
        });

        aliPayCbx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                wxPayCbx.setChecked(false);
            }
        });

        tvXieYi.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyWebViewActivity.class);
            intent.putExtra("url", "http://www.app-host.example/admin/depositservice.html");
            intent.putExtra("title", "示例应用充值服务协议");
            intent.putExtra("isAgree", 1);
            startActivity(intent);
        });
        refundTv.setOnClickListener(v -> {
            Intent intent = new Intent(this,MyAgentWebActivity.class);
            intent.putExtra("url", "http://www.app-host.example/admin/remoney/remoney.html");
            intent.putExtra("title", "退款");
            startActivity(intent);
        });
    }

    private void initData() {
        // On success the balance text is set and the grid is built only for a non-empty list; a
        // failure is ignored and the screen stays empty.
        DataResposible.getInstance().showRechargeList(new NullRequest())
                .subscribe(new CommonSubscriber<RechargeListBean>(this,true) {
                    @Override
                    protected void success(RechargeListBean rechargeListBean) {

                        rechargeAmountTv.setText(rechargeListBean.getRechargeMoney());

                        if (rechargeListBean.getRechargeList()!=null&&rechargeListBean.getRechargeList().size()>0){
                            showList(rechargeListBean.getRechargeList());
                        }

                    }

                    @Override
                    protected void failed(String errorMessage) {

                    }
                });
    }

    private void showList(final List<RechargeListBean.RechargeList> rechargeLists) {


        rechargeNumRv.setLayoutManager(new GridLayoutManager(RechartActivity.this,3));
        RechartActivity.RechargeAdapter adapter = new RechartActivity.RechargeAdapter(R.layout.recharge_item_layout, rechargeLists);
        // Fires for taps on the item text, which convert registers with addOnClickListener. The
        // chosen position, price, bonus and description are stored, then every cell is redrawn so
        // only the new one is highlighted.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickPosition = position;
                price = rechargeLists.get(position).getPrice();
                givePrice = rechargeLists.get(position).getGivePrice();
                rechargePraiseTv.setText(rechargeLists.get(position).getDesc());
                adapter.notifyDataSetChanged();
            }
        });
        rechargeNumRv.setAdapter(adapter);
        // Defaults to item 0 to match clickPosition's starting value, so the highlighted cell and
        // the amount sent agree before any tap.
        price = rechargeLists.get(0).getPrice();
        givePrice = rechargeLists.get(0).getGivePrice();
        rechargePraiseTv.setText(rechargeLists.get(0).getDesc());

    }

    private void initView() {
        baseTitleTv.setText("充值");
        inflate = LayoutInflater.from(this);

        wx_api = WXAPIFactory.createWXAPI(this, APP_ID);
        wx_api.registerApp(APP_ID);
        // WeChat's result (errCode as "String") comes back from WXPayEntryActivity as this broadcast.
        BroadcastManager.getInstance(this).addAction("WxPayMoney", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Code 0 opens the success screen with price as "money" and workId 0, and -1 opens
                // the failure screen. Any other code, such as -2, opens nothing, but the activity
                // finishes in every case.
                switch (Integer.parseInt(intent.getStringExtra("String"))) {
                    case 0:
                        Intent successfulIntent = new Intent(RechartActivity.this, PaySuccessActivity.class);
                        successfulIntent.putExtra("money", String.valueOf(price));
                        successfulIntent.putExtra("workId", 0);
                        startActivity(successfulIntent);
                        break;
                    case -1:
                        startActivity(new Intent(RechartActivity.this, PayFailActivity.class));
                        break;
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver by the same action name it was added under, so no result can reach
        // this activity after it is destroyed.
        BroadcastManager.getInstance(this).destroy("WxPayMoney");
    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }


    @OnClick(R.id.immediately_buy_btn)
    public void onImmediatelyBuyBtnClicked() {
        // Checks run in order: agreement box, then chosen method, then whether that app is
        // installed; any failed check returns before a server request is made.
        if (!ck.isChecked()){
            ToastUtils.showShort("请先同意协议");
            return;
        }
        if (wxPayCbx.isChecked()) {
            if (!isWeixinAvilible(this)) {
                Toast.makeText(RechartActivity.this, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            // payType 0 marks a WeChat order in the request; the Alipay branch passes 1.
            wxThirdPayMent(0);
        } else if (aliPayCbx.isChecked()) {
            if (!checkAliPayInstalled(this)) {
                Toast.makeText(RechartActivity.this, "请下载支付宝客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            aliThirdPayMent(1);
        }


    }

    /**
     * 判断是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Walks every installed package looking for the WeChat package name; a null package list
        // counts as not installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packageManager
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
     * 判断用户是否安装支付宝
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Alipay counts as installed only when some activity resolves an ACTION_VIEW intent for
        // the alipays scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    private void wxThirdPayMent(final int payType) {

        // The amount is sent as a decimal string with the bonus from the selected item and the
        // "conid" value read from SPUtils; the request body is the same one used for Alipay apart
        // from payType.
        HttpAction.getInstance().wxThirdPayMentForLeagule(new ThirdPayMentForLeagleRequest(String.valueOf(price), payType, "", 3, SPUtils.getInstance().getInt("conid"),
                0, 0, "",givePrice))
                .subscribe(new BaseObserver<>(RechartActivity.this, payBean -> {
                    // On any code other than 200 the server message is shown; appending "" makes a
                    // null message display as the text "null".
                    if (payBean.getCode() != 200) {
                        Toast.makeText(RechartActivity.this, payBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    } else {
                        //创建支付应用对象
                        wx_api = WXAPIFactory.createWXAPI(RechartActivity.this, payBean.getData().getPayInfo().getAppid(), false);
                        // Each PayReq field is copied from the server's payInfo except
                        // packageValue, which is the fixed "Sign=WXPay". sendReq only launches
                        // WeChat; the outcome arrives later through the broadcast set up in
                        // initView.
                        PayReq request = new PayReq();
                        request.appId = payBean.getData().getPayInfo().getAppid();
                        request.partnerId = payBean.getData().getPayInfo().getPartnerid();
                        request.prepayId = payBean.getData().getPayInfo().getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = payBean.getData().getPayInfo().getNoncestr();
                        request.timeStamp = payBean.getData().getPayInfo().getTimestamp();
                        request.sign = payBean.getData().getPayInfo().getSign();
                        //发起请求
                        wx_api.sendReq(request);
                    }
                }));
    }

    private void aliThirdPayMent(final int payType){
        HttpAction.getInstance().aliPaythirdPayMentForLeagule(new ThirdPayMentForLeagleRequest(String.valueOf(price), payType, "", 3, SPUtils.getInstance().getInt("conid"),
                0, 0, "",givePrice))
                .subscribe(new BaseObserver<>(RechartActivity.this, payBean -> {
                    // Only code 200 goes on to payment, passing payInfo as the Alipay order
                    // string.
                    if (payBean.getCode() == 200) {
                        appAliPayForRx(payBean.getData().getPayInfo());

                    } else {
                        Toast.makeText(RechartActivity.this, payBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    //支付宝支付返回 9000 表示订单支付成功
    private void appAliPayForRx(final String orderInfo) {

        // payV2 blocks until the Alipay flow ends, so it is wrapped in a Flowable and run on
        // Schedulers.io(), with the result delivered on the main thread where activities can be
        // started.
        Flowable.create((FlowableOnSubscribe<PayResult>) emitter -> {
            // 异步处理
            //构造PayTask 对象
            PayTask alipay = new PayTask(RechartActivity.this);
            //调用支付接口
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.e("msp", result.toString());

            PayResult payResult = new PayResult(result);
            emitter.onNext(payResult);

        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the status string "9000" counts as success; every other status,
                    // including a cancel, opens the failure screen. Both branches finish this
                    // activity.
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {

                        //跳转到支付成功页面
                        ToastUtils.showShort("支付成功");
                        Intent intent = new Intent(RechartActivity.this, PaySuccessActivity.class);
                        intent.putExtra("money", String.valueOf(price));
                        intent.putExtra("workId", 0);
                        startActivity(intent);
                        finish();
                    } else {
                        //跳转到失败页面
                        ToastUtils.showShort("支付失败，请重新尝试");
                        startActivity(new Intent(RechartActivity.this, PayFailActivity.class));
                        finish();

                    }

                }, throwable -> {
                    // An error thrown while paying only shows a toast, and this screen stays open
                    // so the user can try again.
                    ToastUtils.showShort("支付失败，请重新尝试");
                });


    }

    /**
     * Inner rather than static so convert can read the activity's clickPosition and resources.
     */
    class RechargeAdapter extends BaseQuickAdapter<RechargeListBean.RechargeList, BaseViewHolder> {


        public RechargeAdapter(int layoutResId, @Nullable List<RechargeListBean.RechargeList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RechargeListBean.RechargeList item) {


            final TextView mTextContent = helper.getView(R.id.recharge_item_tv);

            helper.setText(R.id.recharge_item_tv, item.getPriceStr());

            // Routes taps on the text to the OnItemChildClickListener set in showList; without it,
            // selection would never change.
            helper.addOnClickListener(R.id.recharge_item_tv);
            if (clickPosition == helper.getLayoutPosition()){
                mTextContent.setTextColor(getResources().getColor(R.color.main_purple_color));
                mTextContent.setBackgroundResource(R.drawable.chognzhixuanzhong);
            }else {
                mTextContent.setTextColor(getResources().getColor(R.color.yg_6x9));
                mTextContent.setBackgroundResource(R.drawable.recharge_item_tv_normal_bg);
            }

        }
    }
}
