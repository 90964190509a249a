/*
 * Lets the user change the password after proving control of the phone with an SMS code. The phone
 * field is prefilled from the stored "conphone". Tapping tvYZM validates the number, requests a
 * code and starts a background thread that posts one tick per second to mHandler; the handler
 * updates the label and re-enables the button at zero. Tapping btnOK checks all four fields,
 * verifies the code through forgetPassword and, only on a 200 reply, calls set, which sends the
 * new password and closes the screen. onDestroy stops the thread and drops queued ticks.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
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
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.ForgetPasswordRequest;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.requestbody.UserNameAndPasswordRequest;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class UpdatePassActivity extends AppCompatActivity {
    @BindView(R.id.baseTitle)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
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
    @BindView(R.id.etNewPass)
    EditText etNewPass;
    @BindView(R.id.btnOK)
    Button btnOK;

    /**
     * Read and written only on the main thread, by the click handler and mHandler. It is false
     * while a countdown runs, which blocks new code requests.
     */
    private boolean isclicked = true;
    private Thread mCountdownThread;

    private static final int NTF_SECOND = 1;
    /**
     * Created on the main thread, so handleMessage runs there and may update tvYZM.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NTF_SECOND) {
                // The countdown thread sends the current second as a boxed Integer in obj.
                int sec = (Integer) msg.obj;//得到秒
                tvYZM.setText("倒计时" + sec + "秒");
                // Tick 0 is the last one the thread sends. It replaces the countdown text and
                // unlocks tvYZM.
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
        setContentView(R.layout.activity_update_pass);
        StatusBarUtil.setImmersiveStatusBar(this, true);//设置沉浸式状态栏
        ButterKnife.bind(this);
        baseTitleTv.setText("修改密码");
        // The stored phone only prefills the field; the user can edit it before requesting a code.
        String phone = SPUtils.getInstance().getString("conphone");
        etTel.setText(phone);
    }

    @Override
    protected void onDestroy() {
        if (mCountdownThread != null) {
            // The interrupt wakes the thread from sleep, and its catch block returns, ending the
            // countdown.
            mCountdownThread.interrupt();
        }
        // Removes ticks already queued so none reaches handleMessage after the views are gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.baseTitle)
    public void onBackIvClicked() {
        this.finish();
    }

    private void getValidCode(String phone) {
        // Only a non-200 reply is shown to the user. A 200 reply shows nothing, and the countdown
        // runs either way.
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(phone)).subscribe(new BaseObserver<>(this, response -> {
            try {
                if (response.getCode() != 200) {
                    Toast.makeText(UpdatePassActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }));
    }

    @OnClick({R.id.tvYZM, R.id.btnOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvYZM:
                // Ignores taps while a countdown is running.
                if (!isclicked) return;
                String phone = etTel.getText().toString();
                if (TextUtils.isEmpty(phone) || !isMobile(phone)) {
                    ToastUtils.showLong("请填写正确的手机号");
                    return;
                }
                // Locked before the request is sent. It stays locked until tick 0 arrives, even if
                // the request fails.
                isclicked = false;
                getValidCode(phone);
                mCountdownThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Posts 60, 59, ..., 0, each after a one-second sleep. That is 61
                        // messages: the first label appears one second after the tap, and the
                        // button unlocks about 61 seconds later.
                        int sec = 60;
                        while (sec >= 0) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                return;
                            }
                            // sec-- sends the current value and then decrements it. After 0 is
                            // sent, sec becomes -1 and the loop ends.
                            mHandler.sendMessage(mHandler.obtainMessage(NTF_SECOND, sec--));
                        }
                    }
                });
                mCountdownThread.start();
                break;
            case R.id.btnOK:
                String phone2 = etTel.getText().toString();
                String yzm = etYZM.getText().toString();
                String oldPass = etOldPass.getText().toString();
                String newPass = etNewPass.getText().toString();
                // Checks run in field order and stop at the first failure, so only one toast
                // appears.
                if (TextUtils.isEmpty(phone2) || !isMobile(phone2)) {
                    ToastUtils.showLong("请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(yzm)) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(oldPass)) {
                    ToastUtils.showLong("请输入旧密码");
                    return;
                }

                if (TextUtils.isEmpty(newPass)) {
                    ToastUtils.showLong("请输入新密码");
                    return;
                }

                // The code is checked as on the forgotten-password screen before the new password is set.
                HttpAction.getInstance().forgetPassword(new ForgetPasswordRequest(phone2, yzm)).subscribe(new BaseObserver<>(this, response -> {
                    // A non-200 reply stops here, and set is never called.
                    if (response.getCode() != 200) {
                        Toast.makeText(UpdatePassActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    set(phone2, newPass);
                }));
                break;
        }
    }

    /**
     * Accepts exactly 11 digits that start with 1 and whose second digit is 3, 5, 6, 7, 8 or 9.
     * For example, "13800000000" passes, "12800000000" fails on its second digit, and any 10-digit
     * input fails on length. Callers check for emptiness first, and an empty string fails the
     * match anyway.
     */
    public static boolean isMobile(String phone) {
        String regex = "^[1][356789][0-9]{9}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }


    private void set(String phone, String pass) {
        // The wait UI opens before the request. The callback cancels it before anything else, so
        // it closes on both the error and the success branch.
        WaitUI.Show(this);
        HttpAction.getInstance().resettingPassword(new UserNameAndPasswordRequest(phone, pass)).
                subscribe(new BaseObserver<>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(UpdatePassActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(UpdatePassActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                        // The screen finishes only on a 200 reply, so after an error the form
                        // stays filled in for a retry.
                        UpdatePassActivity.this.finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }));
    }

}
