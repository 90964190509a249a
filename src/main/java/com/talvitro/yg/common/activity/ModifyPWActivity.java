/*
 * Resets the password of the account stored in SpHelper, in two steps on one screen. Step one
 * sends an SMS code to that account and runs a 60-second resend countdown through the DownTimer
 * callbacks. It then checks the typed code with the server, and only a 200 reply hides the
 * step-one panel and shows step two. Step two checks that both password fields are filled and
 * equal, sends the reset request, and closes the screen on success. One click listener serves the
 * back button, the resend link and both step buttons.
 */
package com.talvitro.yg.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.common.request.CheckSmsCodeRequest;
import com.talvitro.yg.common.request.SendSmsValCodeRequest;
import com.talvitro.yg.common.request.UserNameAndPasswordRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.DownTimer;
import com.talvitro.yg.util.SpHelper;
import com.utils.StringUtils;

public class ModifyPWActivity extends AppCompatActivity implements DownTimer.DownTimerListener {

    Context context = this;
    DownTimer downTimer = new DownTimer();

    View ll_step1;
    TextView account;
    EditText code;
    TextView tv_code;

    View ll_step2;
    EditText password1;
    EditText password2;

    /**
     * Phone number of the logged-in account. It is the SMS target, the key for the code check and
     * the account whose password is reset, and the step-one prompt shows it.
     */
    String callNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pw);

        callNum = SpHelper.getInstance().getAccount();

        TextView tv_title = (TextView) findViewById(R.id.titlebar_center);
        tv_title.setText("修改密码");
        View left = findViewById(R.id.titlebar_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(onTitleClick);

        ll_step1 = findViewById(R.id.ll_step1);
        account = (TextView) findViewById(R.id.account);
        code = (EditText) findViewById(R.id.edt_code);
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_code.setOnClickListener(onTitleClick);
        // The activity gets the onTick and onFinish callbacks, so it can disable and relabel the
        // resend link while the countdown runs.
        downTimer.setListener(this);
        findViewById(R.id.button1).setOnClickListener(onTitleClick);
        ll_step2 = findViewById(R.id.ll_step2);
        password1 = (EditText) findViewById(R.id.edt_pwd1);
        password2 = (EditText) findViewById(R.id.edt_pwd2);
        findViewById(R.id.button2).setOnClickListener(onTitleClick);

        account.setText("请输入 " + callNum + " 收到的验证码");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches this activity's views after it is destroyed.
        downTimer.stopDown();
        super.onDestroy();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The link is disabled on every tick, which blocks a second SMS request until onFinish
        // enables it again.
        tv_code.setClickable(false);
        tv_code.setTextColor(getResources().getColor(R.color.color90));
        // millisUntilFinished is truncated to whole seconds, e.g. 59500 shows "59秒后可重发".
        tv_code.setText(String.valueOf(millisUntilFinished / 1000) + "秒后可重发");
    }

    @Override
    public void onFinish() {
        tv_code.setClickable(true);
        tv_code.setTextColor(getResources().getColor(R.color.main_color));
        tv_code.setText(R.string.btn_login_getcode_text);
    }

    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View view) {
            switch (view.getId()) {
                case R.id.titlebar_left:
                    finish();
                    break;
                // A code is requested only on this click; nothing is sent when the screen opens.
                case R.id.tv_code:
                    getValidCode(callNum);
                    break;
                case R.id.button1:
                    // Only emptiness is checked here; the server decides in next() whether the
                    // code is right.
                    String yzm = code.getText().toString().trim();
                    if (StringUtils.isEmpty(yzm)) {
                        Toast.makeText(context, R.string.sms_number_is_null, Toast.LENGTH_SHORT).show();
                    } else {
                        next();
                    }
                    break;
                case R.id.button2:
                    // Both fields are trimmed first, so a password of only spaces counts as empty
                    // and surrounding spaces are never sent. Once the checks pass, pwd2 equals
                    // pwd1, so either could be sent.
                    String pwd1 = password1.getText().toString().trim();
                    String pwd2 = password2.getText().toString().trim();
                    if (StringUtils.isEmpty(pwd1)) {
                        Toast.makeText(context, R.string.pwd1_is_null, Toast.LENGTH_SHORT).show();
                    } else if (StringUtils.isEmpty(pwd2)) {
                        Toast.makeText(context, R.string.pwd2_is_null, Toast.LENGTH_SHORT).show();
                    } else if (!StringUtils.isEqual(pwd1, pwd2)) {
                        Toast.makeText(context, R.string.pwd_not_equal, Toast.LENGTH_SHORT).show();
                    } else {
                        set(callNum, pwd2);
                    }
                    break;
            }
        }
    };

    private void next() {
        WaitUI.Show(context);
        // The code is read from the field again at send time, trimmed the same way as in the empty
        // check.
        HttpAction.getInstance().checkSmsCode(new CheckSmsCodeRequest(callNum, code.getText().toString().trim())).subscribe(new BaseObserver<>(this, response -> {
            try {
                // The wait dialog closes before the status check, so it also goes away when the
                // code is rejected.
                WaitUI.Cancel();

                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Switching panels is the only way into step two. A rejected code keeps step one
                // on screen and shows the server message.
                ll_step1.setVisibility(View.GONE);
                ll_step2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // An exception inside the handler is only printed, so the screen stays as it was.
                e.printStackTrace();
            }
        }));
    }

    private void getValidCode(String phone) {
        // No wait dialog is shown for this request, unlike next() and set().
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(phone)).subscribe(new BaseObserver<>(this, response -> {
            try {
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the link clickable.
                downTimer.startDown(60 * 1000);
                Toast.makeText(context, "短信已发送,请注意查收", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    private void set(String consumerPhone, String passWord) {
        WaitUI.Show(context);
        HttpAction.getInstance().resettingPassword(new UserNameAndPasswordRequest(consumerPhone, passWord)).subscribe(new BaseObserver<>(this, response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show();
                // Closing the screen ends the flow; nothing about the new password is stored
                // locally here.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }
}
