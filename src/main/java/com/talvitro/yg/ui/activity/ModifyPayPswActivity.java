/*
 * Lets the user change the payment password with an SMS code sent to the phone stored under
 * "conphone" in SPUtils. onGetCodeTvClicked requests the code through HttpAction. On a 200
 * response, a MyTimerTask is scheduled once per second to rewrite getCodeTv with the seconds left,
 * while canClick blocks new requests. onConfirmBtClicked validates the code and both password
 * fields, then submits through DataResposible and records "isPaypwd" as 1 on success. onDestroy
 * cancels a running timer.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.BaseResponse98;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ModifyPayPswRequest;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class ModifyPayPswActivity extends AppCompatActivity {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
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
     * Seconds left in the countdown. MyTimerTask decrements it on each tick and puts it back to 60
     * when the countdown ends.
     */
    private int nums = 60;
    /**
     * Set false by the first timer tick and true again by the final tick; onGetCodeTvClicked sends
     * only while it is true.
     */
    private boolean canClick = true;
    private String conphone;
    private MyTimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_psw);
        //初始化状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        baseTitleTv.setText("修改支付密码");
        // The stored number is shown and is also used as the recipient of both the code and the
        // modify request. When it is empty, the label keeps its layout text.
        conphone = SPUtils.getInstance().getString("conphone");
        if (!TextUtils.isEmpty(conphone)) {
            phoneNumTv.setText(conphone);
        }
    }

    private void initData() {

    }

    @OnClick(R.id.backIv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.get_code_tv)
    public void onGetCodeTvClicked() {
        if (canClick) {
            getValidCode(conphone);
        }
    }

    private void getValidCode(String phoneNum) {
        // The wait UI is dismissed first thing in the response callback, before the code is
        // checked.
        WaitUI.Show(this);
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(phoneNum, 2))
                .subscribe(new BaseObserver<>(this, (BaseResponse98 baseResponse98) -> {
                        WaitUI.Cancel();
                        try {
                            // Only a 200 code starts the countdown. Any other code shows the
                            // server's message and leaves canClick unchanged, so the user can try
                            // again.
                            if (baseResponse98.getCode() == 200) {
                                ToastUtils.showShort("验证码已发送");
                                timerTask = new MyTimerTask();
                                // A new task is created for each successful send and scheduled to
                                // run every second. The reference is kept so that onDestroy can
                                // cancel it.
                                ThreadUtils.executeBySingleAtFixRate(timerTask, 1, TimeUnit.SECONDS);

                            } else {
                                Toast.makeText(ModifyPayPswActivity.this, baseResponse98.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }));
    }

    @OnClick(R.id.confirm_bt)
    public void onConfirmBtClicked() {
        String phoneCode = phoneCodeTv.getText().toString().trim();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        // Both password fields must match. At least 6 characters are required after trimming.
        String psw = confirmPswTv.getText().toString().trim();
        // For example, "12345" is rejected here, while "123456" passes if setPswTv holds the same
        // trimmed text.
        if (TextUtils.isEmpty(psw) || psw.length() < 6) {
            ToastUtils.showShort("密码不足六位");
            return;
        }
        if (!psw.equals(setPswTv.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        // Sends the stored phone, the entered code and the new password.
        DataResposible.getInstance().modifyPayPwd(new ModifyPayPswRequest(conphone, "", phoneCode, psw))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean data) {
                        ToastUtils.showShort("修改成功");
                        // The flag is recorded only on success; a failure shows the message and
                        // keeps the screen open.
                        SPUtils.getInstance().put("isPaypwd", 1);
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showLong(msg);
                    }
                });


    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running, so no more ticks write to getCodeTv after
        // destroy.
        if (timerTask != null) ThreadUtils.cancel(timerTask);
        super.onDestroy();
    }

    /**
     * Runs once per scheduled tick: doInBackground updates the shared counter and returns a label,
     * and onSuccess shows it. With nums at 60, the first tick returns "59秒". The tick that finds
     * nums at 1 resets it to 60, sets canClick and returns the prompt, so 59 countdown labels
     * appear before the reset.
     */
    class MyTimerTask extends ThreadUtils.SimpleTask<String> {

        @Nullable
        @Override
        public String doInBackground() throws Throwable {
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
            getCodeTv.setText(result);
            // After the reset tick, the task cancels itself, which ends the fixed-rate schedule.
            if (canClick){
                ThreadUtils.cancel(this);
            }
        }
    }
}
