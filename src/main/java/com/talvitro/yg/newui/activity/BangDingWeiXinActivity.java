/*
 * Binds a WeChat account to the phone number saved under conphone by confirming an SMS code.
 * initData shows that number. The code button sends an SMS and starts a background countdown;
 * mHandler turns its ticks into button text and re-enables sending at zero. The OK button stores
 * the typed code and starts a WeChat login. The login result arrives on the RxBusF subscription
 * made in onCreate, which calls loginByWeiXin to submit openid, phone and code together. Success
 * returns RESULT_OK and closes the screen; onDestroy drops the subscription, stops the countdown
 * and clears pending ticks.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.BindWechatAlipyRequest;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.WeChatResultResponse;
import com.talvitro.yg.utils.RxBusF;
import com.talvitro.yg.utils.WechatUtils;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

/**
 * 绑定微信
 */
public class BangDingWeiXinActivity extends BaseActivity {

    private WechatUtils wechatUtils;
    private static final int NTF_SECOND = 1;

    /**
     * Reused for every submission; loginByWeiXin overwrites all four fields it sends before each
     * call.
     */
    private BindWechatAlipyRequest request = new BindWechatAlipyRequest();
    @BindView(R.id.ivTel)
    ImageView ivTel;
    @BindView(R.id.etTel)
    TextView etTel;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.btnOk)
    Button btnOk;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    /**
     * Guards the code button: false from the moment a code is requested until the countdown
     * reaches 0.
     */
    boolean isclicked = true;
    /**
     * Filled from etCode on each OK click and read later, when the WeChat result arrives.
     */
    String code;
    @BindView(R.id.base_back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    private String conphone;
    private Thread countdownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangding_weixin);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        initData();
        // Initialised in onCreate, before any click can reach WXLogin, which depends on it.
        wechatUtils = WechatUtils.getInstance().initWechatUtils(this);

        // Each WeChatResultResponse posted on the bus triggers a bind request with its openid;
        // onDestroy removes this subscription.
        RxBusF.register0(this, WeChatResultResponse.class, weChatResultResponse ->
                loginByWeiXin(weChatResultResponse.getOpenid()));
    }

    private void loginByWeiXin(String openid) {
        request.setOpenid(openid);
        request.setMark(1);
        request.setConPhone(conphone);
        request.setSmscode(code);
        DataResposible.getInstance().bindWxOrAliPayAccount(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        BangDingWeiXinActivity.this.showDefaultMsg("绑定成功");
                        // Reports success to the caller before finish, so the starting screen can
                        // react to RESULT_OK.
                        BangDingWeiXinActivity.this.setResult(RESULT_OK);
                        BangDingWeiXinActivity.this.finish();
                    }

                    @Override
                    protected void failed(String message) {
                    }
                });
    }

    private void WXLogin() {
        wechatUtils.weChatLogin();
    }

    @OnClick({R.id.base_back_iv, R.id.btnCode, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back_iv:
                finish();
                break;
            case R.id.btnCode:
                //发送验证码，倒计时结束前不重复发送
                if (!TextUtils.isEmpty(conphone) && isclicked) {
                    // Cleared before the request so that a second tap during the countdown is
                    // ignored; an empty saved phone makes the tap do nothing.
                    isclicked = false;
                    getValidCode();
                    countdownThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Counts from 60 down to 0 inclusive, 61 ticks one second apart: the
                            // first message shows 60s after one second, and the last, 0, arrives
                            // after about 61 seconds.
                            for (int i = 60; i >= 0; i--) {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    // An interrupt from onDestroy ends the loop during sleep; the
                                    // check below catches one that lands between sleeps.
                                    return;
                                }
                                if (Thread.currentThread().isInterrupted()) {
                                    return;
                                }
                                // 发出通知
                                mHandler.sendMessage(mHandler.obtainMessage(NTF_SECOND, i));
                            }
                        }
                    });
                    countdownThread.start();
                }
                break;
            case R.id.btnOk:
                // Only emptiness is checked here; the code is not verified until the bind request
                // is sent.
                code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                WXLogin();
                break;
        }
    }

    private void getValidCode() {
        WaitUI.Show(this);
        BangDingWeiXinActivity act = this;
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(conphone, 0))
                .subscribe(new BaseObserver<>(this, response -> {
                    WaitUI.Cancel();
                    try {
                        // Any code other than 200 shows the server's msg text instead.
                        if (response.getCode() == 200) {
                            ToastUtils.showShort("验证码已发送");
                        } else {
                            Toast.makeText(act, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    protected void initData() {
        baseTitleTv.setText("绑定微信");
        conphone = SPUtils.getInstance().getString("conphone");
        etTel.setText(conphone);
    }

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and can safely update btnCode from the countdown thread's messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NTF_SECOND) {
                // obj is the boxed loop counter, unboxed here.
                int second = (int) msg.obj;
                btnCode.setText(second + "s");
                // At 0 the text set just above is replaced at once, so the button never stays on
                // 0s.
                if (second == 0) {
                    isclicked = true;
                    btnCode.setText("发送验证码");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusF.removeDisposable0(this, WeChatResultResponse.class);
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        // Removes queued ticks so that none reach the destroyed views.
        mHandler.removeCallbacksAndMessages(null);
    }
}
