/*
 * First step of changing the phone number: the user proves control of a phone with an SMS code.
 * Tapping tvYZM validates the number, asks DataResposible to send a code with type 5 and starts a
 * one-second countdown thread. mHandler shows each tick on tvYZM until 0 re-enables it. Tapping
 * btnOK checks the number and code, sends them to verificationPhone and, on success, opens
 * UpdateTelTwoActivity and closes this screen. onDestroy interrupts the thread and clears queued
 * ticks.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.PhoneRequest;
import com.talvitro.yg.model.requestbody.SendCheckCodeRequest;
import com.talvitro.yg.model.response.NoDataBean;

import java.util.regex.Pattern;

public class UpdateTelActivity extends AppCompatActivity {
    @BindView(R.id.baseTitle)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etYZM)
    EditText etYZM;
    @BindView(R.id.tvYZM)
    TextView tvYZM;
    /**
     * A main-thread flag that is false while a countdown runs, blocking new code requests until
     * tick 0.
     */
    private boolean isclicked = true;
    private Thread mCountdownThread;

    private static final int NTF_SECOND = 1;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NTF_SECOND) {
                // obj holds the boxed second the countdown thread sent.
                int sec = (Integer) msg.obj;//得到秒
                tvYZM.setText("倒计时" + sec + "秒");
                // 0 is the final tick, so the label resets and tapping is allowed again.
                if (sec == 0) {
                    isclicked = true;
                    tvYZM.setText("获取验证码");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_tel);
        ButterKnife.bind(this);
        baseTitleTv.setText("修改手机号");
    }

    @Override
    protected void onDestroy() {
        if (mCountdownThread != null) {
            // The interrupt makes sleep throw, and the thread returns without sending more ticks.
            mCountdownThread.interrupt();
        }
        // Drops queued ticks so handleMessage does not run after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.baseTitle)
    public void onBackIvClicked() {
        this.finish();
    }

    private void sendYzm(int type, String phone) {

        // Unlike the password screen, this shows a toast on both success and failure.
        DataResposible
                .getInstance()
                .sendCheckCode(new SendCheckCodeRequest(type, phone))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("发送验证码成功");
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    @OnClick({R.id.tvYZM, R.id.btnOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvYZM:

                // A tap during the countdown does nothing.
                if (!isclicked) return;
                String phone = etTel.getText()
                        .toString();
                if (TextUtils.isEmpty(phone) || !isMobile(phone)) {
                    ToastUtils.showLong("请填写正确的手机号");
                    return;
                }
                // Stays locked for the full countdown even if sending the code fails.
                isclicked = false;
                sendYzm(5, phone);
                mCountdownThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends 60 down to 0, each after a one-second sleep. That is 61 ticks, and
                        // the first label appears one second after the tap.
                        int sec = 60;
                        while (sec >= 0) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                return;
                            }
                            mHandler.sendMessage(mHandler.obtainMessage(NTF_SECOND, sec--));
                        }
                    }
                });
                mCountdownThread.start();
                break;
            case R.id.btnOK:
                String phone2 = etTel.getText()
                        .toString();
                String yzm = etYZM.getText()
                        .toString();
                // Checks stop at the first failure, with the number checked before the code.
                if (TextUtils.isEmpty(phone2) || !isMobile(phone2)) {
                    ToastUtils.showLong("请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(yzm)) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                DataResposible
                        .getInstance()
                        .verificationPhone(new PhoneRequest(phone2, yzm, ""))
                        .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                            @Override
                            protected void success(NoDataBean noDataBean) {
                                // The next screen is started and this one is finished, so going
                                // back from it does not return here.
                                startActivity(new Intent(UpdateTelActivity.this, UpdateTelTwoActivity.class));
                                UpdateTelActivity.this.finish();
                            }

                            @Override
                            protected void failed(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                break;
        }
    }

    /**
     * Uses the same rule as UpdatePassActivity.isMobile: 11 digits, a leading 1, and a second
     * digit of 3, 5, 6, 7, 8 or 9. For example, "15900000000" passes and "14900000000" fails.
     */
    public static boolean isMobile(String phone) {
        String regex = "^[1][356789][0-9]{9}$";
        return Pattern
                .compile(regex)
                .matcher(phone)
                .matches();
    }
}
