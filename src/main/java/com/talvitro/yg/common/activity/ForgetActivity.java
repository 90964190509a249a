/*
 * Resets a forgotten password in two steps shown as panels. Step 1 collects the phone number and
 * SMS code. A code request starts the same 60-second DownTimer lockout on tv_code, and next sends
 * phone and code to forgetPassword. A 200 reply hides step 1 and shows step 2. Step 2 checks the
 * two new passwords and sends them, with the phone kept in the callNum field from step 1, to
 * resettingPassword. Success closes the screen.
 */
package com.talvitro.yg.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.request.ForgetPasswordRequest;
import com.talvitro.yg.common.request.SendSmsValCodeRequest;
import com.talvitro.yg.common.request.UserNameAndPasswordRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.AMUtils;
import com.talvitro.yg.util.DownTimer;
import com.utils.StringUtils;

import java.util.regex.Pattern;

public class ForgetActivity extends AppCompatActivity implements DownTimer.DownTimerListener {
    Context context = this;
    EditText account, code, password1, password2;
    /**
     * ll_step1 holds the phone and code inputs, and ll_step2 the new-password inputs; next swaps
     * their visibility after the code is verified.
     */
    View ll_step1, ll_step2;
    TextView tv_code;

    DownTimer downTimer = new DownTimer();//验证码倒计时
    /**
     * Holds the phone from step 1 for the button2 case; it stays null until button1 has been
     * clicked.
     */
    String callNum = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);

        ((TextView) findViewById(R.id.titlebar_center)).setText("忘记密码");
        View left = findViewById(R.id.titlebar_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(onTitleClick);

        ll_step1 = findViewById(R.id.ll_step1);//输入手机号和验证码
        account = findViewById(R.id.edt_account);
        code = findViewById(R.id.edt_code);
        tv_code = findViewById(R.id.tv_code);
        tv_code.setOnClickListener(onTitleClick);
        downTimer.setListener(this);
        findViewById(R.id.button1).setOnClickListener(onTitleClick);

        ll_step2 = findViewById(R.id.ll_step2);
        password1 = findViewById(R.id.edt_pwd1);
        password2 = findViewById(R.id.edt_pwd2);

        findViewById(R.id.button2).setOnClickListener(onTitleClick);
    }

    @Override
    protected void onDestroy() {
        downTimer.stopDown();
        super.onDestroy();
    }

    /**
     * Matches an optional + or - followed by zero or more digits. "123456" and "+12" match, "ab12"
     * does not. The empty string also matches, but callers reject empty passwords first.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // While counting down the code button is unclickable; 59999 ms left shows "59秒后可重发".
        tv_code.setClickable(false);
        tv_code.setTextColor(getResources().getColor(R.color.color90));
        tv_code.setText(millisUntilFinished / 1000 + "秒后可重发");
    }

    @Override
    public void onFinish() {
        tv_code.setClickable(true);
        tv_code.setTextColor(getResources().getColor(R.color.main_color));
        tv_code.setText(R.string.btn_login_getcode_text);
    }

    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            switch (v.getId()) {
                // The back arrow only finishes this screen, so the previous activity on the stack
                // reappears.
                case R.id.titlebar_left:
                    ForgetActivity.this.finish();
                    break;

                case R.id.tv_code:
                    // This local callNum shadows the field, so requesting a code does not change
                    // the phone that step 2 will use.
                    String callNum = account.getText().toString().trim();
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

                case R.id.button1:
                    // The field is written before validation and is later read by the button2 case
                    // when the new password is sent.
                    ForgetActivity.this.callNum = account.getText().toString().trim();
                    if (TextUtils.isEmpty(ForgetActivity.this.callNum)) {
                        Toast.makeText(context, R.string.phone_number_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!AMUtils.isMobile(ForgetActivity.this.callNum)) {
                        Toast.makeText(context, R.string.Illegal_phone_number, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String yzm = code.getText().toString().trim();
                    if (StringUtils.isEmpty(yzm)) {
                        Toast.makeText(context, R.string.sms_number_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //后台调接口 校验验证码
                    next(ForgetActivity.this.callNum, yzm);
                    break;
                case R.id.button2:
                    // Step 2 checks in this order: first password empty, second empty, either one
                    // all digits, then the two not equal.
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
                    // Rejects passwords made only of digits, with an optional sign; for example,
                    // "12345678" is refused and "abc12345" passes.
                    if (isInteger(pwd1) || isInteger(pwd2)) {
                        Toast.makeText(context, "密码不能为纯数字", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!StringUtils.isEqual(pwd1, pwd2)) {
                        Toast.makeText(context, R.string.pwd_not_equal, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    set(ForgetActivity.this.callNum, pwd1);
                    break;
            }
        }
    };

    /**
     * 获取验证码
     */
    private void getValidCode(String phone) {
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(this, response -> {
            try {
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The 60000 ms countdown starts only after the server accepts the SMS request.
                    downTimer.startDown(60 * 1000);   //发送成功60秒重发超时
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(phone))
                .subscribe(observer);
    }

    /**
     * Verifies the phone and code with forgetPassword. A 200 reply reveals step 2; any other code
     * shows the server message and keeps step 1 visible.
     */
    private void next(String consumerPhone, String code) {
        WaitUI.Show(context);
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(this, response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    ll_step1.setVisibility(View.GONE);
                    ll_step2.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        HttpAction.getInstance().forgetPassword(new ForgetPasswordRequest(consumerPhone, code))
                .subscribe(observer);
    }

    /**
     * Sends the stored phone and the new password to resettingPassword. A 200 reply closes the
     * screen; otherwise the message is shown and step 2 stays for another try.
     */
    private void set(String consumerPhone, String passWord) {
        WaitUI.Show(context);
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(this, response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    ForgetActivity.this.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        HttpAction.getInstance().resettingPassword(new UserNameAndPasswordRequest(consumerPhone, passWord))
                .subscribe(observer);
    }

}
