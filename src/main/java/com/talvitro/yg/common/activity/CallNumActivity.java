/*
 * Lets a user who arrives with an "openId" extra attach a phone number and password to that
 * account, then signs them in. Tapping tv_code checks the phone number and requests an SMS code.
 * On success, DownTimer starts a 60-second countdown, and onTick and onFinish use it to lock and
 * then restore the button. The submit button checks phone, code and both passwords, then sends
 * them with openId to bindingWxOrPhone. A 200 reply stores the credentials and login data and
 * routes by identity to a main tab screen or LoginTypeActivity. The title arrow and the hardware
 * back key both return to LoginActivity.
 */
package com.talvitro.yg.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.application.MyApplication;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.BindingWxOrPhoneRequest;
import com.talvitro.yg.common.request.SendSmsValCodeRequest;
import com.talvitro.yg.common.response.ConsumerLoginResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.AMUtils;
import com.talvitro.yg.util.DownTimer;
import com.talvitro.yg.util.SpHelper;
import com.utils.StringUtils;

/**
 * Implements DownTimerListener so the countdown started after a successful SMS request can drive
 * tv_code through onTick and onFinish.
 */
public class CallNumActivity extends AppCompatActivity implements DownTimer.DownTimerListener {
    Context context = this;
    EditText account, code, password1, password2;
    TextView tv_code;

    DownTimer downTimer = new DownTimer();//验证码倒计时

    /**
     * Read once in onCreate and passed unchanged to the bind request; getStringExtra gives null
     * when the launching intent lacks the extra.
     */
    String openId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openId = getIntent().getStringExtra("openId");
        setContentView(R.layout.activity_callnum);
        ((TextView) findViewById(R.id.titlebar_center)).setText("完善手机号");
        View left = findViewById(R.id.titlebar_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(onTitleClick);
        account = findViewById(R.id.edt_account);
        code = findViewById(R.id.edt_code);
        password1 = findViewById(R.id.edt_pwd1);
        password2 = findViewById(R.id.edt_pwd2);

        tv_code = findViewById(R.id.tv_code);
        tv_code.setOnClickListener(onTitleClick);
        // The listener is registered here, before any click can start the timer in getValidCode.
        downTimer.setListener(this);
        findViewById(R.id.button).setOnClickListener(onTitleClick);
    }

    @Override
    protected void onDestroy() {
        // Stops the SMS countdown started by getValidCode when the screen is destroyed.
        downTimer.stopDown();
        super.onDestroy();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The button stays unclickable while the countdown runs; for example, 45800 ms left
        // becomes 45 by integer division and shows "45秒后可重发".
        tv_code.setClickable(false);
        tv_code.setTextColor(getResources().getColor(R.color.color90));
        tv_code.setText(millisUntilFinished / 1000 + "秒后可重发");
    }

    @Override
    public void onFinish() {
        // Restores the clickable state, main colour and original label, so another code can be
        // requested.
        tv_code.setClickable(true);
        tv_code.setTextColor(getResources().getColor(R.color.main_color));
        tv_code.setText(R.string.btn_login_getcode_text);
    }

    /**
     * A single listener serves the back arrow, the get-code text and the submit button, and
     * switches on the clicked view's id.
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            String callNum;
            switch (v.getId()) {
                // Opens LoginActivity explicitly instead of just finishing, which is the same
                // behaviour as the hardware back key in onKeyDown.
                case R.id.titlebar_left:
                    startActivity(new Intent(context, LoginActivity.class));
                    CallNumActivity.this.finish();
                    break;
                case R.id.tv_code:
                    // Before any request, the trimmed phone must be non-empty and pass
                    // AMUtils.isMobile; each failure shows its own toast and returns.
                    callNum = account.getText().toString().trim();
                    if (TextUtils.isEmpty(callNum)) {
                        Toast.makeText(context, R.string.phone_number_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!AMUtils.isMobile(callNum)) {
                        Toast.makeText(context, R.string.Illegal_phone_number, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getValidCode(callNum);
                    break;
                case R.id.button:
                    // Checks run in the order phone, SMS code, first password, second password,
                    // then equality; the first failure shows a toast and stops the submit.
                    callNum = account.getText().toString().trim();
                    if (TextUtils.isEmpty(callNum)) {
                        Toast.makeText(context, R.string.phone_number_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!AMUtils.isMobile(callNum)) {
                        Toast.makeText(context, R.string.Illegal_phone_number, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String yzm = code.getText().toString().trim();
                    if (StringUtils.isEmpty(yzm)) {
                        Toast.makeText(context, R.string.sms_number_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String pwd1 = password1.getText().toString().trim();
                    String pwd2 = password2.getText().toString().trim();
                    if (StringUtils.isEmpty(pwd1)) {
                        Toast.makeText(context, R.string.pwd1_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty(pwd2)) {
                        Toast.makeText(context, R.string.pwd2_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both passwords are trimmed before comparison, so " abc" and "abc" count as
                    // equal and the trimmed value is what gets saved.
                    if (!StringUtils.isEqual(pwd1, pwd2)) {
                        Toast.makeText(context, R.string.pwd_not_equal, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MyApplication application = (MyApplication) getApplication();
                    //后台调接口 保存
                    save(callNum, pwd1, openId, yzm);
                    break;
            }
        }
    };

    /**
     * 获取验证码
     */
    private void getValidCode(String phone) {
        // A non-200 code shows the server message and leaves tv_code clickable; a 200 starts the
        // 60000 ms countdown. Exceptions inside the handler are printed and swallowed.
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(this, response -> {
            try {
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    downTimer.startDown(60 * 1000);   //发送成功60秒重发超时
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The SMS request is sent when the observer subscribes.
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(phone))
                .subscribe(observer);
    }

    /**
     * 保存接口
     */
    private void save(String consumerPhone, String passWord, String openId, String smsCode) {
        // The wait dialog shown here is cancelled first in the callback, whatever code comes back.
        WaitUI.Show(context);
        BaseObserver<ConsumerLoginResponse> observer = new BaseObserver<ConsumerLoginResponse>(this, response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The phone and password go to SpHelper and UserInfo before checkLoginInfo
                    // handles the rest of the response.
                    SpHelper.getInstance().putAccountPassword(consumerPhone, passWord);
                    UserInfo.getInstance().userName = consumerPhone;
                    UserInfo.getInstance().passWord = passWord;
                    //保存登录成功返回的信息-->跳转页面
                    checkLoginInfo(response);
                    CallNumActivity.this.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        HttpAction.getInstance().bindingWxOrPhone(new BindingWxOrPhoneRequest(consumerPhone, passWord, openId, smsCode))
                .subscribe(observer);
    }

    /**
     * 保存登录接口返回的信息
     */
    private void checkLoginInfo(ConsumerLoginResponse response) {
        // Stores the token, the consumer id as a string and the identity. The switch below then
        // reads UserInfo after setUserStatusInfo(response) has been called.
        SpHelper.getInstance().setToken(response.getData().getToken()); //用户Token
        SpHelper.getInstance().setUserID(String.valueOf(response.getData().getConsumerId()));//用户ID
        SpHelper.getInstance().setConIdentity(response.getData().getConIdentity());//用户身份类型
        UserInfo.getInstance().setUserStatusInfo(response);

        Intent intent = new Intent();
        // Identity 0 or 1 with an approve status of 0 or 3 goes to LoginTypeActivity, otherwise to
        // the matching main tab; identity 2 always goes to LoginTypeActivity. For example,
        // conIdentity 1 with workerApproveStatus 2 opens MasterMainTabActivity.
        switch (UserInfo.getInstance().conIdentity) {
            case 0://业主
                if (UserInfo.getInstance().keeperApproveStatus == 0 || UserInfo.getInstance().keeperApproveStatus == 3) {
                    intent.setClass(this, LoginTypeActivity.class);
                } else {
                    intent.setClass(this, ManagerMainTabActivity.class);
                }
                break;
            case 1://师傅
                if (UserInfo.getInstance().workerApproveStatus == 0 || UserInfo.getInstance().workerApproveStatus == 3) {
                    intent.setClass(this, LoginTypeActivity.class);
                } else {
                    intent.setClass(this, MasterMainTabActivity.class);
                }
                break;
            case 2://用户
                intent.setClass(this, LoginTypeActivity.class);
                break;
        }
        // The "flag" extra is set to true on whichever target the switch chose.
        intent.putExtra("flag", true);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the title arrow by starting LoginActivity and finishing. It returns
        // false without passing the event to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(context, LoginActivity.class));
            CallNumActivity.this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
