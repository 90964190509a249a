/*
 * Lets the user set a payment password, checked by an SMS code sent to the phone number stored
 * under "conphone". Tapping the code button sends the code request; when it succeeds, MyTimerTask
 * runs once a second and counts nums down, with canClick blocking new requests until the countdown
 * ends. The confirm button checks the code and the two password entries, then calls setPayPwd. On
 * success it stores "isPaypwd" as 1 and closes. onDestroy cancels any running countdown.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.requestbody.SetPayPswRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.phone_code_tv)
    EditText phoneCodeTv;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.set_psw_tv)
    EditText setPswTv;
    @BindView(R.id.confirm_psw_tv)
    EditText confirmPswTv;
    @BindView(R.id.confirm_bt)
    Button confirmBt;
    /**
     * Seconds left in the countdown; it starts at 60 and goes back to 60 when a countdown ends.
     */
    private int nums = 60;
    /**
     * False while a countdown runs, so repeated taps on the code button send no request.
     */
    private boolean canClick = true;
    private String conphone;
    private MyTimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_psw);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        baseTitleTv.setText("设置支付密码");

        // When nothing is stored, the phone view keeps its layout text, and conphone is still
        // passed as it is to both requests.
        conphone = SPUtils.getInstance().getString("conphone");
        if (!TextUtils.isEmpty(conphone)) {
            phoneNumTv.setText(conphone);
        }
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.get_code_tv)
    public void onGetCodeTvClicked() {
        if (canClick) getValidCode(conphone);
    }

    @OnClick(R.id.confirm_bt)
    public void onConfirmBtClicked() {
        String phoneCode = phoneCodeTv.getText().toString().trim();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        String setPsw = setPswTv.getText()
                .toString()
                .trim();
        // The length is measured after trimming, so "12345" or "  12345  " is rejected, while
        // "123456" passes.
        if (TextUtils.isEmpty(setPsw) || setPsw.length() < 6) {
            ToastUtils.showShort("密码不足六位");
            return;
        }
        String confirmPsw = confirmPswTv.getText()
                .toString()
                .trim();
        // The confirm entry gets the same six-character rule before the match check. For example,
        // "123456" and "123457" both pass the length check but get the mismatch message.
        if (!TextUtils.isEmpty(confirmPsw) && confirmPsw.length() >= 6) {
            if (setPsw.equals(confirmPsw)) {
                DataResposible dataResposible = DataResposible.getInstance();
                dataResposible
                        .setPayPwd(new SetPayPswRequest(conphone, setPsw, phoneCode))
                        .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                            @Override
                            protected void success(NoDataBean noDataBean) {
                                ToastUtils.showShort("设置成功");
                                SPUtils.getInstance().put("isPaypwd", 1);
                                SetPayPswActivity.this.finish();
                            }

                            @Override
                            protected void failed(String msg) {
                            }
                        });
            } else {
                ToastUtils.showShort("两次输入密码不一致,请重新输入");
                return;
            }
        } else {
            ToastUtils.showShort("密码不足六位");
        }
    }

    private void getValidCode(String phoneNum) {
        // The wait dialog is shown before the request and cancelled first in the callback, so it
        // closes whether the code is 200 or not.
        WaitUI.Show(this);
        HttpAction.getInstance()
                .sendSmsValCode(new SendSmsValCodeRequest(phoneNum, 1))
                .subscribe(new BaseObserver<>(this, response -> {
                    WaitUI.Cancel();
                    try {
                        // Any code other than 200 shows the server's message and starts no
                        // countdown, so the button stays usable.
                        if (response.getCode() != 200) {
                            Toast.makeText(SetPayPswActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ToastUtils.showShort("验证码已发送");
                        timerTask = new MyTimerTask();
                        // timerTask is kept so that onDestroy can cancel it; it repeats every
                        // second until onSuccess cancels it.
                        ThreadUtils.executeBySingleAtFixRate(timerTask, 1, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    class MyTimerTask extends ThreadUtils.SimpleTask<String> {
        @Nullable
        @Override
        public String doInBackground() throws Throwable {
            // Trace: nums starts at 60, the first run makes it 59 and shows "59秒", and the 59th
            // run shows "1秒". The 60th run sees nums 1, sets it back to 60, turns canClick on and
            // returns the original button label.
            if (nums <= 1) {
                canClick = true;
                nums = 60;
                return "获取验证码";
            } else {
                canClick = false;
                nums--;
                return nums + "秒";
            }
        }

        @Override
        public void onSuccess(@Nullable String result) {
            // This runs on the main thread, so the label can be updated here rather than in
            // doInBackground.
            getCodeTv.setText(result);
            if (canClick) {
                // The task cancels itself only after the label has been restored, which ends the
                // fixed-rate repeats.
                ThreadUtils.cancel(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The check skips cancelling when no code was ever sent; otherwise the repeating task
        // would keep touching the view after the screen is gone.
        if (timerTask != null) ThreadUtils.cancel(timerTask);
        super.onDestroy();
    }

    private void initData() {
    }
}
