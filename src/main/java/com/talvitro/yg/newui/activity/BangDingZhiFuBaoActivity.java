/*
 * Screen where the user binds an account: it shows the stored contact phone, sends an SMS code to
 * that phone with a countdown on the code button, checks the entered account, code and real name,
 * and submits them. Each value is copied into one shared request object as its check passes, and
 * bindAlipay adds the fixed mark and the phone before sending. The countdown runs on a worker
 * thread that posts each remaining second to mHandler, which updates the button on the main
 * thread. onDestroy interrupts that thread and drops any queued ticks.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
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
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class BangDingZhiFuBaoActivity extends BaseActivity {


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
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etZhiFuBaoHao)
    EditText etZhiFuBaoHao;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    /**
     * Message code for countdown ticks; handleMessage acts only on this value.
     */
    private static final int NTF_SECOND = 1;
    /**
     * Contact phone read in initData; both the SMS code and the bind request use it, and an empty
     * or null value makes the code button do nothing.
     */
    private String conphone;
    /**
     * One request object is reused across taps; a failed check leaves earlier fields set, but the
     * next successful pass overwrites them before sending.
     */
    private BindWechatAlipyRequest request = new BindWechatAlipyRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangding_zhifubao);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        initData();
    }

    protected void initData() {
        baseTitleTv.setText("绑定支付宝");
        conphone = SPUtils.getInstance().getString("conphone");
        etTel.setText(conphone);
    }

    @OnClick({R.id.back_iv, R.id.btnCode, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                BangDingZhiFuBaoActivity.this.finish();
                break;
            case R.id.btnOk:
                // The checks run in a fixed order: account, account format, SMS code, real name.
                // The first failure shows a toast and returns, so each tap shows at most one
                // message.
                String aliaccount = etZhiFuBaoHao.getText().toString();
                if (TextUtils.isEmpty(aliaccount)) {
                    ToastUtils.showShort("支付宝号不能为空");
                    return;
                }
                // The account passes if it matches either the email pattern or the simple mobile
                // pattern; anything else is rejected.
                if (!RegexUtils.isEmail(aliaccount) && !RegexUtils.isMobileSimple(aliaccount)) {
                    ToastUtils.showShort("支付宝号只能是手机号或邮箱");
                    return;
                }

                request.setAlipayAccount(aliaccount);
                String smsCode = etCode.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                request.setSmscode(smsCode);

                String aliname = etName.getText().toString();
                if (TextUtils.isEmpty(aliname)) {
                    ToastUtils.showShort("真实姓名不能为空");
                    return;
                }
                request.setAlipayname(aliname);
                bindAlipay();
                break;
            case R.id.btnCode:
                // isclicked blocks a second countdown while one is running; only handleMessage
                // sets it back to true, when the count reaches 0.
                if (isclicked && !TextUtils.isEmpty(conphone)) {
                    isclicked = false;
                    // The countdown starts as soon as the request is issued and does not wait for
                    // its response.
                    getValidCode(conphone);
                    countdownThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Each pass sleeps one second and then posts i. The button shows 60s
                            // after the first second and 0s after 61 seconds, and at that point
                            // handleMessage re-enables it.
                            for (int i = 60; i >= 0; i--) {
                                try {
                                    // An interrupt ends the countdown.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    return;
                                }
                                // Posting through mHandler keeps the view update off this worker
                                // thread; i is boxed into msg.obj.
                                mHandler.sendMessage(mHandler.obtainMessage(NTF_SECOND,
                                        i));
                            }
                        }

                    });
                    countdownThread.start();
                }
                break;
        }
    }

    //绑定支付宝
    private void bindAlipay() {
        // The mark and the stored phone are added only here, after every field check in
        // onViewClicked has passed.
        request.setMark(2);
        request.setConPhone(conphone);
        DataResposible.getInstance().bindWxOrAliPayAccount(request).subscribe(
                new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean o) {
                        // On success the caller receives RESULT_OK and the screen closes.
                        showDefaultMsg("绑定成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                    }
                });
    }

    boolean isclicked = true;

    /**
     * Holds the most recent countdown thread so that onDestroy can interrupt it.
     */
    private Thread countdownThread;

    @Override
    protected void onDestroy() {
        // The interrupt wakes the sleep, and its catch block returns, so no more ticks are posted.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        // Passing null removes every pending tick, so none reaches btnCode after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 根据手机号和短信类型发送短信验证码
     */
    private void getValidCode(String phone) {
        WaitUI.Show(this);
        BangDingZhiFuBaoActivity activity = this;
        // The phone is sent with type 0. Response code 200 shows a confirmation toast, and any
        // other code shows the server's message.
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(phone, 0)).subscribe(new BaseObserver<>(this, response -> {
            // The wait dialog is closed before the code is checked, so it goes away whether the
            // result is 200 or not.
            WaitUI.Cancel();
            try {
                if (response.getCode() == 200) {
                    ToastUtils.showShort("验证码已发送");
                } else {
                    activity.showFailMsg(response.getMsg());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }


    /**
     * Built on the main thread with the no-argument constructor, so it uses that thread's looper
     * and handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NTF_SECOND:
                    // Unboxes the Integer posted by the countdown thread.
                    int second = (int) (msg.obj);
                    btnCode.setText(second + "s");
                    // At 0 the default label replaces the "0s" text set just above.
                    if (second == 0) {
                        isclicked = true;
                        btnCode.setText("发送验证码");
                    }
                    break;
            }
        }
    };

}
