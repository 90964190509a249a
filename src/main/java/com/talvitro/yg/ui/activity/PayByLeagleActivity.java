/*
 * Lets a user buy an annual service fee. The user picks one of three tiers and a quantity, and
 * each change asks the server for the price, the allowed quantities, an upgrade type and whether
 * buying is allowed. The buy button then asks the server for an order and passes it to the WeChat
 * or Alipay SDK. A WeChat result comes back through the local broadcast WxPayMoney, and an Alipay
 * result through an RxJava stream; each can open a success or failure screen and close this one.
 * The fields grade, count, updatedGrade, totalAmount and leaguerphone are set by the UI and by
 * server replies, and are read when the order is built.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.picker.SinglePicker;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetTotalCostRequest;
import com.talvitro.yg.model.requestbody.SpreadMainRequest;
import com.talvitro.yg.model.requestbody.ThirdPayMentForLeagleRequest;
import com.talvitro.yg.model.response.AliPayResponse;
import com.talvitro.yg.model.response.GetTotalCostBean;
import com.talvitro.yg.model.response.PayResult;
import com.talvitro.yg.model.response.SpreadMainResponse;
import com.talvitro.yg.model.response.WxPayResponse;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.talvitro.yg.wxapi.BroadcastManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayByLeagleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    private Switch aSwitch;
    private TextView currentGrade, redMoney;
    private RelativeLayout globalGrade, appGrade, smallPGrade;
    private View globalV, appV, smallPV;
    /**
     * Indicator views in the order globalV, appV, smallPV, filled in initView, so that changeV's
     * indexes 0, 1 and 2 match the three tier click handlers.
     */
    private List<View> mList = new ArrayList<>();
    /**
     * Quantity sent with the price and order requests; it starts at 1 and afterwards only takes
     * values picked from buyNumList.
     */
    private int count = 1;
    private TextView buyNumTv;
    private CheckBox wx_pay_cbx, ali_pay_cbx, agreeCb, walletPayCb;
    private EditText recommandPersonPhone;
    private int workId, dealType, buyTitle;
    /**
     * Time in epoch milliseconds of the last accepted buy click; because it starts at 0, the first
     * click always passes the debounce check.
     */
    private long mLastTimeClick;
    private TextView common_money_tv;
    private Button immediately_buy_btn;
    /**
     * WeChat API handle, created and registered with APP_ID in initData, then replaced in
     * wxThirdPayMent by one built from the app id the server returns.
     */
    public static IWXAPI wx_api;
    private TextView spreadNumTv, tv_content_info, leagulDealTv;
    private TextView memberDes;

    /**
     * Price from the last successful getTotalCost reply; it is sent as text in the order request,
     * so an order carries whatever price was last fetched.
     */
    private double totalAmount;
    /**
     * Tier code sent to the server: 2, 100 or 101 as set by the tier click handlers; the start
     * value 2 matches changeV(0) in initData.
     */
    private int grade = 2;
    private String workCode;
    private TextView siglePriceTv;
    private int leagueCount;
    private String leaguerphone;
    /**
     * Upgrade tier parsed from the server's rise type; 0 means none, and any nonzero value
     * replaces grade in the order request.
     */
    private int updatedGrade;
    private String gradName;
    private List<String> mSpreadMainList = new ArrayList<>();
    private int originGrade = -1;
    public static final String APP_ID = "YOUR_WX_APP_ID";
    /**
     * Quantities the picker offers, replaced on each successful getTotalCost reply; empty until
     * the first reply arrives.
     */
    private List<Integer> buyNumList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_by_leagle);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come before initView, which writes baseTitleTv, and initView must run
        // before initData and initEvnet because both use the views it looks up.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet();
    }



    /**
     * Asks for the cost of count units at grade for the conid kept in SPUtils. On code 200 it
     * refreshes the quantity list, the upgrade type, the prompt, the red-packet amount, the price,
     * the spread count, the description and the buy-button state; any other code changes nothing.
     */
    private void getTotalCost() {
        HttpAction.getInstance().getTotalCost(new GetTotalCostRequest(SPUtils.getInstance().getInt("conid"), grade, count))
                .subscribe(new BaseObserver<GetTotalCostBean>(this, bean -> {
                    // Closes any wait dialog before the code is checked, so the dialog also closes
                    // on a failure code.
                    WaitUI.Cancel();
                    if (bean.getCode() == 200) {
                        buyNumList.clear();
                        buyNumList.addAll(bean.getData().getLeagueBuyCount());
                        if (!TextUtils.isEmpty(bean.getData().getRiseText())) {
                            Toast.makeText(this, bean.getData().getRiseText(), Toast.LENGTH_SHORT).show();
                        }
                        // An empty rise type resets updatedGrade to 0, so an earlier upgrade does
                        // not carry over. A nonempty one must be a decimal integer, e.g. "3" gives
                        // 3; anything else makes parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(bean.getData().getRiseType())) {
                            //升级的类型
                            updatedGrade = Integer.parseInt(bean.getData().getRiseType());
                        } else {
                            updatedGrade = 0;
                        }
                        tv_content_info.setText(bean.getData().getPrompting());
                        if (!TextUtils.isEmpty(bean.getData().getReceiveprofit())) {
                            redMoney.setText(bean.getData().getReceiveprofit());
                        } else {
                            redMoney.setText("0");
                        }
                        // Stored for the order request and shown twice: with a label in
                        // siglePriceTv, and bare in common_money_tv, whose text is passed to the
                        // success screen.
                        totalAmount = bean.getData().getTotalCost();
                        siglePriceTv.setText("价格:" + totalAmount + "元");
                        leagueCount = bean.getData().getLeagueCountToPut();
                        spreadNumTv.setText(String.valueOf(leagueCount));
                        memberDes.setText(bean.getData().getDescriptionText());
                        // Only power 1 enables buying; any other value makes the button
                        // unclickable and gives it the second background.
                        if (bean.getData().getPower() == 1) {
                            immediately_buy_btn.setClickable(true);
                            //可购买
                            immediately_buy_btn.setBackgroundResource(R.drawable.login_btn_bg);
                        } else {
                            //不可购买
                            immediately_buy_btn.setClickable(false);
                            immediately_buy_btn.setBackgroundResource(R.drawable.login_btn_bg2);
                        }
                        common_money_tv.setText(String.valueOf(bean.getData().getTotalCost()));
                    }
                }));
    }

    /**
     * Every tier or quantity change ends in getTotalCost, so the price and the buy permission
     * follow grade and count.
     */
    private void initEvnet() {
        backIv.setOnClickListener(v -> finish());
        // Tapping the current-grade text reloads the spread levels only while the upgrade switch
        // is on.
        currentGrade.setOnClickListener(v -> {
            if (aSwitch.isChecked()) {
                getSpreadMain();
            }
        });
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getSpreadMain();
            } else {
                // Turning the switch off clears the origin and upgrade choice and reprices at the
                // plain grade.
                currentGrade.setText("无");
                originGrade = -1;
                updatedGrade = 0;
                getTotalCost();
            }
        });
        globalGrade.setOnClickListener(v -> {
            changeV(0);
            grade = 2;
            gradName = "黄金会员";
            // If the switch was on, unchecking it runs its listener, which resets originGrade and
            // updatedGrade and calls getTotalCost before the call below.
            aSwitch.setChecked(false);
            getTotalCost();
        });
        appGrade.setOnClickListener(v -> {
            changeV(1);
            grade = 100;
            gradName = "app";
            aSwitch.setChecked(false);
            getTotalCost();
        });
        smallPGrade.setOnClickListener(v -> {
            changeV(2);
            grade = 101;
            gradName = "小程序";
            aSwitch.setChecked(false);
            getTotalCost();
        });
        leagulDealTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyWebViewActivity.class);
            intent.putExtra("url", "http://www.platform.example/ygadmin/newAdddistributionRules.html");
            intent.putExtra("title", "98易工平台服务购买协议");
            // Request code 50017 is matched in onActivityResult to check or clear the agreement
            // box from this page's result.
            startActivityForResult(intent, 50017);

        });
        buyNumTv.setOnClickListener(v -> {
            // The picker offers only the quantities from the last price reply.
            SinglePicker<Integer> picker = new SinglePicker<>(this, buyNumList);
            picker.setCanLoop(false);//禁用循环
            picker.setOnItemPickListener((index, item) -> {
                // The picked value becomes count, and the price is fetched again for it.
                count = item;
                buyNumTv.setText(String.valueOf(count));
                getTotalCost();
            });
            picker.show();
        });
    }

    /**
     * Hides the indicator at position and shows the other two; e.g. position 1 hides appV and
     * shows globalV and smallPV. A position outside 0 to 2 shows all three.
     */
    private void changeV(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(position).setVisibility(View.GONE);
            } else {
                mList.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        // Launch extras default to workId 0, dealType 2 and buyTitle 0; buyTitle 1 selects the
        // shop title, and any other value selects the community-leader title.
        workId = getIntent().getIntExtra("workId", 0);
        workCode = getIntent().getStringExtra("workCode");
        dealType = getIntent().getIntExtra("dealType", 2);
        buyTitle = getIntent().getIntExtra("buyTitle", 0);
        if (buyTitle == 1) {
            baseTitleTv.setText("商铺服务年费");
        } else {
            baseTitleTv.setText("社区团长年费");
        }
        spreadNumTv = (TextView) findViewById(R.id.spread_num_tv);
        tv_content_info = (TextView) findViewById(R.id.tv_content_info);
        buyNumTv = (TextView) findViewById(R.id.buy_num_tv);
        globalGrade = (RelativeLayout) findViewById(R.id.global_grade_iv);
        appGrade = (RelativeLayout) findViewById(R.id.app_grade_iv);
        smallPGrade = (RelativeLayout) findViewById(R.id.small_program_grade_iv);
        memberDes = (TextView) findViewById(R.id.member_description_tv);
        globalV = findViewById(R.id.global_grade_v);
        appV = findViewById(R.id.app_grade_v);
        smallPV = findViewById(R.id.small_program_grade_v);
        agreeCb = (CheckBox) findViewById(R.id.agree_cb);
        leagulDealTv = (TextView) findViewById(R.id.leagul_deal_tv);
        aSwitch = (Switch) findViewById(R.id.update_grade_stch);
        currentGrade = (TextView) findViewById(R.id.current_grade_tv);
        recommandPersonPhone = (EditText) findViewById(R.id.recommand_person_et);
        redMoney = (TextView) findViewById(R.id.red_package_money_tv);
        siglePriceTv = (TextView) findViewById(R.id.sigle_price_tv);
        // The order of these three adds fixes the indexes that changeV uses.
        mList.add(globalV);
        mList.add(appV);
        mList.add(smallPV);
        common_money_tv = (TextView) findViewById(R.id.common_money_tv);
        wx_pay_cbx = (CheckBox) findViewById(R.id.wx_pay_cbx);
        ali_pay_cbx = (CheckBox) findViewById(R.id.ali_pay_cbx);
        immediately_buy_btn = (Button) findViewById(R.id.immediately_buy_btn);
        walletPayCb = (CheckBox) findViewById(R.id.wallet_pay_cbx);
        // The buy button and the three payment boxes share onClick, which dispatches by view id.
        immediately_buy_btn.setOnClickListener(this);
        wx_pay_cbx.setOnClickListener(this);
        ali_pay_cbx.setOnClickListener(this);
        walletPayCb.setOnClickListener(this);
    }

    private void changeToGrade(String str) {
        if (str.contains("原始")) {
            originGrade = 0;
        } else if (str.contains("白银")) {
            originGrade = 1;
        } else if (str.contains("黄金")) {
            originGrade = 2;
        } else if (str.contains("钻石")) {
            originGrade = 3;
        } else if (str.contains("皇冠")) {
            originGrade = 4;
        } else {
            originGrade = -1;
        }
    }

    /**
     * Fetches the remaining count per level for the current grade and adds a label for each
     * nonzero level. If all five counts are zero, it warns the user and turns the switch off,
     * which resets the upgrade fields and reprices.
     */
    private void getSpreadMain() {
        WaitUI.Show(this);
        HttpAction.getInstance().getSpreadMain(new SpreadMainRequest(grade)).subscribe(
                new BaseObserver<SpreadMainResponse>(PayByLeagleActivity.this, response -> {
                    WaitUI.Cancel();
                    // This reply's code is compared as a string, while the other replies here use
                    // int codes.
                    if (response.getCode().equals("200")) {
                        mSpreadMainList.clear();
                        SpreadMainResponse.DataBean bean = response.getData();
                        if (bean.getPulevel() != 0) {
                            mSpreadMainList.add("原始 剩余" + bean.getPulevel() + "人");
                        }
                        if (bean.getBailevel() != 0) {
                            mSpreadMainList.add("白银 剩余" + bean.getBailevel() + "人");
                        }
                        if (bean.getHuanglevel() != 0) {
                            mSpreadMainList.add("黄金 剩余" + bean.getHuanglevel() + "人");
                        }
                        if (bean.getZuanlevel() != 0) {
                            mSpreadMainList.add("钻石 剩余" + bean.getZuanlevel() + "人");
                        }
                        if (bean.getGuanlevel() != 0) {
                            mSpreadMainList.add("皇冠 剩余" + bean.getGuanlevel() + "人");
                        }
                        if (mSpreadMainList.size() == 0) {
                            Toast.makeText(PayByLeagleActivity.this, "当前没有购买任何等级", Toast.LENGTH_SHORT).show();
                            aSwitch.setChecked(false);
                        }
                    }
                }));
    }

    /**
     * Shows the starting count 1, selects the first tier to match grade 2, fetches the first
     * price, registers with WeChat and listens for the WxPayMoney broadcast.
     */
    private void initData() {
        buyNumTv.setText(String.valueOf(count));
        setTitle("支付");
        changeV(0);
        getTotalCost();
        wx_api = WXAPIFactory.createWXAPI(this, APP_ID);
        wx_api.registerApp(APP_ID);
        BroadcastManager.getInstance(PayByLeagleActivity.this).addAction("WxPayMoney", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra named String must be a decimal integer. 0 opens the success screen
                // with the shown price and workId, -1 opens the failure screen, and any other
                // value opens neither; in every case this screen then finishes.
                int i = Integer.parseInt(intent.getStringExtra("String"));
                switch (i) {
                    case 0:
                        // 进行支付成功之后的操作
                        Intent successfulIntent = new Intent(PayByLeagleActivity.this,
                                PaySuccessActivity.class);
                        successfulIntent.putExtra("money", common_money_tv.getText().toString().trim());
                        successfulIntent.putExtra("workId", workId);
                        startActivity(successfulIntent);
                        break;
                    case -1:
                        //进行支付失败之后的操作
                        startActivity(new Intent(PayByLeagleActivity.this, PayFailActivity.class));
                        break;
                }
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The three payment boxes act as a radio group: clicking one checks it and unchecks the
        // other two, even if it was already checked.
        switch (v.getId()) {
            case R.id.wx_pay_cbx:
                wx_pay_cbx.setChecked(true);
                ali_pay_cbx.setChecked(false);
                walletPayCb.setChecked(false);
                break;
            case R.id.ali_pay_cbx:
                ali_pay_cbx.setChecked(true);
                wx_pay_cbx.setChecked(false);
                walletPayCb.setChecked(false);
                break;
            case R.id.wallet_pay_cbx:
                ali_pay_cbx.setChecked(false);
                wx_pay_cbx.setChecked(false);
                walletPayCb.setChecked(true);
                break;
            case R.id.immediately_buy_btn:
                // Drops buy clicks within 1000 ms of the last accepted one. The stamp moves only
                // on accepted clicks, so after one at 5000 ms a click at 5600 is dropped (600 <
                // 1000) and one at 6100 goes through.
                if (System.currentTimeMillis() - mLastTimeClick < 1000) {
                    return;
                }
                mLastTimeClick = System.currentTimeMillis();
                // The recommender phone is read at click time and sent with the order, empty if
                // nothing was typed.
                leaguerphone = recommandPersonPhone.getText().toString().trim();
                // 微信支付
                if (wx_pay_cbx.isChecked()) {
                    // The checks run in order, client installed and then agreement box; the first
                    // one that fails shows a toast and stops before any request.
                    boolean isInstalled = isWeixinAvilible(this);
                    if (!isInstalled) {
                        Toast.makeText(this, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 是否同意协议
                    boolean agreePromiseFlag = agreeCb.isChecked();
                    if (!agreePromiseFlag) {
                        Toast.makeText(this, "请同意协议后再进行操作", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An upgrade from the last price reply takes priority over the selected tier;
                    // e.g. grade 100 with updatedGrade 3 sends 3. Payment way 0 is used here for
                    // WeChat and 1 below for Alipay.
                    if (updatedGrade != 0) {
                        wxThirdPayMent(0, updatedGrade);
                    } else {
                        wxThirdPayMent(0, grade);
                    }
                } else if (ali_pay_cbx.isChecked()) {
                    boolean isAvailable = checkAliPayInstalled(this);
                    if (!isAvailable) {
                        Toast.makeText(this, "请下载支付宝客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 是否同意协议
                    boolean agreePromiseFlag = agreeCb.isChecked();
                    if (!agreePromiseFlag) {
                        Toast.makeText(this, "请同意协议后再进行操作", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //支付宝支付
                    if (updatedGrade == 0) {
                        // The same choice as for WeChat, with the test written the other way
                        // round.
                        aliThirdPayMent(1, grade);
                    } else {
                        aliThirdPayMent(1, updatedGrade);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @Description:检查微信是否安装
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

    /*
     * 功能描述: 支付宝检测入口
     **/
    public static boolean checkAliPayInstalled(Context context) {
        // The client counts as present when some activity can handle a view intent for this
        // alipays URI, so no package list is needed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /*
     * 功能描述: 微信支付入口
     **/
    private void wxThirdPayMent(int paymentway, int upgrade) {
        HttpAction.getInstance().wxThirdPayMentForLeagule(new ThirdPayMentForLeagleRequest(
                String.valueOf(totalAmount), paymentway, workCode, dealType,
                SPUtils.getInstance().getInt("conid"), count, upgrade, leaguerphone
        )).subscribe(new BaseObserver<WxPayResponse>(PayByLeagleActivity.this, response -> {
            if (response.getCode() != 200) {
                Toast.makeText(this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // 调起微信支付接口，传微信要传的值
            wx_api = WXAPIFactory.createWXAPI(this, response.getData().getPayInfo().getAppid(), false);
            PayReq req = new PayReq();
            req.appId = response.getData().getPayInfo().getAppid();
            req.partnerId = response.getData().getPayInfo().getPartnerid();
            req.prepayId = response.getData().getPayInfo().getPrepayid();
            // Fixed package value the WeChat SDK expects for app payments; every other field comes
            // from the server.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = response.getData().getPayInfo().getNoncestr();
            req.timeStamp = response.getData().getPayInfo().getTimestamp();
            req.sign = response.getData().getPayInfo().getSign();
            wx_api.sendReq(req);
        }));
    }

    /*
     * 功能描述: 阿里支付入口
     **/
    private void aliThirdPayMent(int paymentway, int upgrade) {
        // Same order request as for WeChat, on the Alipay endpoint; on code 200 the returned order
        // string goes to appAliPayForRx, and otherwise the server message is toasted.
        HttpAction.getInstance().aliPaythirdPayMentForLeagule(new ThirdPayMentForLeagleRequest(
                String.valueOf(totalAmount), paymentway, workCode, dealType,
                SPUtils.getInstance().getInt("conid"), count, upgrade, leaguerphone
        ))
                .subscribe(new BaseObserver<AliPayResponse>(PayByLeagleActivity.this, response -> {
                    if (response.getCode() == 200) {
                        appAliPayForRx(response.getData().getPayInfo());
                    } else {
                        Toast.makeText(this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /*
     * 功能描述: 支付宝支付
     **/
    private void appAliPayForRx(final String orderInfo) {
        // Wraps the Alipay call in a Flowable so it runs on an io thread and its result is handled
        // on the main thread.
        Flowable.create(new FlowableOnSubscribe<PayResult>() {
            @Override
            public void subscribe(FlowableEmitter<PayResult> e) throws Exception {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayByLeagleActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // 返回状态信息
                Log.e("msp", result.toString());
                e.onNext(new PayResult(result));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult payResult) throws Exception {
                        // Only result status 9000 counts as success; any other status, including a
                        // cancel, goes to the failure screen. Both paths finish this screen.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            showToast("支付成功");
                            Intent intent = new Intent(PayByLeagleActivity.this, PaySuccessActivity.class);
                            intent.putExtra("money", common_money_tv.getText().toString().trim());
                            intent.putExtra("workId", workId);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast("支付失败，请重新尝试");
                            startActivity(new Intent(PayByLeagleActivity.this, PayFailActivity.class));
                            finish();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A stream error only shows a toast, and this screen stays open.
                        showToast("支付失败，请重新尝试");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 查看对应的条款页面
        if (resultCode == RESULT_OK && requestCode == 50017) {
            agreeCb.setChecked(true);
        }
        if (resultCode == RESULT_CANCELED && requestCode == 50017) {
            agreeCb.setChecked(false);
        }
    }

    /**
     * 显示toast
     */
    public void showToast(String text) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }
}
