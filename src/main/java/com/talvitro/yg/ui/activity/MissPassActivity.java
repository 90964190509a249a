/*
 * Lets a user reset a forgotten password with a phone number and an SMS code. Tapping tvYZM checks
 * the number with isMobile, requests a code through sendYzm, and starts a worker thread that posts
 * one message per second to mHandler, which updates the label on the main thread. isclicked blocks
 * new code requests until the tick for 0 arrives. Tapping btnOK validates the phone and code, then
 * sends the reset request and closes the screen on success. onDestroy stops the worker and drops
 * any queued ticks.
 */
package com.talvitro.yg.ui.activity;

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

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.MissPassRequest;
import com.talvitro.yg.model.requestbody.SendCheckCodeRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.regex.Pattern;

public class MissPassActivity extends BaseActivity {
    /**
     * Message what-code for countdown ticks; the worker posts it and handleMessage acts only on
     * this code.
     */
    private final static int NTF_SECOND = 0x01;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etYZM)
    EditText etYZM;
    @BindView(R.id.tvYZM)
    TextView tvYZM;
    @BindView(R.id.etOldPass)
    EditText etOldPass;
    @BindView(R.id.btnOK)
    Button btnOK;
    /**
     * Guards the code button. It is false from the moment a code is requested until the tick for 0
     * resets it, so taps in between do nothing.
     */
    private boolean isclicked = true;
    private Thread mCountdownThread;
    /**
     * Created in a field initializer on the main thread with no explicit Looper, so messages are
     * handled on that thread. That is why the worker sends ticks here instead of touching tvYZM
     * itself.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NTF_SECOND) {
                // msg.obj carries the worker's boxed loop counter; for example, the first tick
                // carries 60 and the label shows the countdown text with 60.
                final int second = (int) msg.obj;
                tvYZM.setText("倒计时"+second+"秒");
                // The final tick (0) replaces the countdown label with the original prompt and
                // re-enables code requests.
                if (second == 0) {
                    isclicked = true;
                    tvYZM.setText("获取验证码");
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_pass);
        //初始化状态栏
        StatusBarUtil.setImmersiveStatusBar(this,true);

        ButterKnife.bind(this);
        baseTitleTv.setText("忘记密码");
    }

    @Override
    protected void onDestroy() {
        // Interrupting makes the sleeping worker catch InterruptedException and return, so it
        // posts no more ticks.
        if (mCountdownThread != null) {
            mCountdownThread.interrupt();
        }
        // A null token removes every queued message, so no tick reaches tvYZM after the activity
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @OnClick(R.id.backIv)
    public void onBackIvClicked() {
        finish();
    }
    /**
     * Sends the SMS-code request, with i passed straight into SendCheckCodeRequest. The result
     * only shows a toast; the caller drives the countdown separately.
     */
    private void sendYzm(int i, String phone) {
        DataResposible.getInstance().sendCheckCode(new SendCheckCodeRequest(i,phone))
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean data) {
                        ToastUtils.showShort("发送验证码成功");
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);

                    }
                });

    }
    /**
     * Both views share this handler and are told apart by view id.
     */
    @OnClick({R.id.btnOK, R.id.tvYZM})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOK:
                String p = etTel.getText().toString();
                String yzm = etYZM.getText().toString();
                String op = etOldPass.getText().toString();
                // The empty check runs first, so isMobile is never given an empty string.
                if (TextUtils.isEmpty(p) || !isMobile(p)) {
                    ToastUtils.showLong("请填写正确的手机号");
                    break;
                }
                if (TextUtils.isEmpty(yzm)) {
                    ToastUtils.showLong("请输入验证码");
                    break;
                }
                // Passes the password field text, the code and the phone, in that order. On
                // success the screen closes; on failure the server message is shown and the form
                // stays open for a retry.
                DataResposible.getInstance().resetPassword(new MissPassRequest(op,yzm,p))
                        .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                            @Override
                            protected void success(NoDataBean data) {
                                ToastUtils.showShort("设置成功");
                                finish();
                            }

                            @Override
                            protected void failed(String msg) {
                                ToastUtils.showShort(msg);

                            }
                        });
                break;
            case R.id.tvYZM:
                // Ignores taps while a countdown is running.
                if (!isclicked) {
                    break;
                }
                String p1 = etTel.getText().toString();
                if (TextUtils.isEmpty(p1)||!isMobile(p1)) {
                    ToastUtils.showLong("请填写正确的手机号");
                    break;
                }
                // Locked before the request goes out. The countdown below starts at once, whether
                // or not the request later succeeds.
                isclicked = false;
                sendYzm(3,p1);

                // Posts 61 ticks (60 down to 0), each one after a 1 s sleep. The label shows 60
                // after about 1 s and resets after about 61 s. An interrupt is logged and ends the
                // loop.
                mCountdownThread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        for (int i = 60; i >= 0; i--) { // 在子线程中进行睡觉操作，其实就是实现了每个一秒发一条消息过去
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                return;
                            }
                            // 这里实现了将i的值返回到Message中，便于Handler中的取出
                            mHandler.sendMessage(mHandler.obtainMessage(NTF_SECOND, i));
                        }
                    }
                });
                mCountdownThread.start();
                break;
        }
    }


    /**
     * 验证手机格式
     */
    public static boolean isMobile(String number) {
        // Matches 11 characters: "1", then one of 3,5,6,7,8,9, then 9 digits. For example,
        // 13812345678 matches. The pattern is compiled on every call.
        return Pattern.compile("^[1][356789][0-9]{9}$").matcher(number).matches();
    }
}
