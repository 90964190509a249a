/*
 * A two-step password reset screen. In step one the user enters a phone number and asks for an SMS
 * code; `tv_code` sends the request and, on success, starts a 60-second `downTimer` whose
 * `onTick`/`onFinish` callbacks lock and then unlock `tv_code`. `button1` sends the number and
 * code to `forgetPassword` and, on a 200 reply, hides `ll_step1` and shows `ll_step2`. `button2`
 * checks the two passwords and calls `resettingPassword` with the number that step one saved in
 * `callNum`, then closes the screen on success.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.listener.DownTimer;
import com.talvitro.yg.listener.OnSingleClickListener;
import com.talvitro.yg.model.requestbody.ForgetPasswordRequest;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.requestbody.UserNameAndPasswordRequest;
import com.talvitro.yg.utils.AMUtils;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.regex.Pattern;

/**
 * Acts as its own countdown listener so that the timer can drive the label on the get-code button.
 */
public class ForgetActivity extends BaseActivity implements DownTimer.DownTimerListener {
    /**
     * Binds every view once, at creation; the three tappable views all share the single
     * `onTitleClick` dispatcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);

        StatusBarUtil.setImmersiveStatusBar(ForgetActivity.this, true);

        tvTitle = findViewById(R.id.base_title_tv);
        tvTitle.setText("忘记密码");
        btnLeft = findViewById(R.id.backIv);
        btnLeft.setOnClickListener(view -> ForgetActivity.this.finish());

        ll_step1 = findViewById(R.id.ll_step1);
        account = findViewById(R.id.edt_account);
        code = findViewById(R.id.edt_code);
        tv_code = findViewById(R.id.tv_code);
        tv_code.setOnClickListener(onTitleClick);
        // Without this listener, `startDown` would run but `tv_code` would never change its text
        // or lock itself.
        downTimer.setListener(this);
        View btn1 = findViewById(R.id.button1);
        btn1.setOnClickListener(onTitleClick);

        ll_step2 = findViewById(R.id.ll_step2);
        password1 = findViewById(R.id.edt_pwd1);
        password2 = findViewById(R.id.edt_pwd2);
        View btn2 = findViewById(R.id.button2);
        btn2.setOnClickListener(onTitleClick);
    }

    /**
     * Same reference (including both null) is true; exactly one null is false; otherwise it uses
     * equals, so two strings compare by content.
     */
    public boolean isEqual(Object v1, Object v2) {
        return v1 == v2 || (v1 != null && v2 != null && v1.equals(v2));
    }

    // True when the text is only digits, with an optional leading sign
    public static boolean isInteger(String str) {
        // Because of `*`, an empty string and a lone sign also match: "123" and "-" give true,
        // "a12" gives false. A null argument throws from matcher.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onTick(long tick) {
        tv_code.setClickable(false);
        tv_code.setTextColor(getResources().getColor(R.color.color90));
        tv_code.setText(String.valueOf(tick / 1000) + "秒后可重发");
    }

    @Override
    public void onFinish() {
        tv_code.setClickable(true);
        tv_code.setTextColor(getResources().getColor(R.color.main_color));
        tv_code.setText(R.string.btn_login_getcode_text);
    }

    /**
     * The countdown starts only when the server replies 200, so a rejected request leaves the
     * button clickable and shows the server message instead.
     */
    private void getValidCode(String mobile) {

        HttpAction.getInstance()
                .sendSmsValCode(new SendSmsValCodeRequest(mobile))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        if (response.getCode() == 200) {
                            downTimer.startDown(60000);
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Shows the wait dialog before the request; the callback dismisses it first, so both success
     * and error replies clear it before changing layout or showing a toast.
     */
    private void next(String mobile, String code) {
        WaitUI.Show(context);
        HttpAction.getInstance()
                .forgetPassword(new ForgetPasswordRequest(mobile, code))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() == 200) {
                            ll_step1.setVisibility(View.GONE);
                            ll_step2.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The last step: a 200 reply closes the screen, and any other code leaves the user on step two
     * with the server message.
     */
    private void set(String mobile, String pwd) {
        WaitUI.Show(context);
        HttpAction.getInstance()
                .resettingPassword(new UserNameAndPasswordRequest(mobile, pwd))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() == 200) {
                            finish();
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The activity itself, kept in a field so the lambdas and anonymous listener can pass it to
     * Toast and `WaitUI`.
     */
    Context context = this;
    DownTimer downTimer = new DownTimer();

    @Override
    protected void onDestroy() {
        downTimer.stopDown();
        super.onDestroy();
    }

    View ll_step1;
    EditText account;
    EditText code;
    TextView tv_code;
    View ll_step2;
    EditText password1;
    EditText password2;

    TextView tvTitle;
    ImageView btnLeft;
    /**
     * Null until `button1` is tapped; `button2` sends this saved value, not the current text of
     * `account`.
     */
    String callNum = null;

    /**
     * Dispatches by view id. Each branch shows a toast for the first failed check, in order, and
     * only calls the network when all checks pass.
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            switch (v.getId()) {
                // Get-code button: asks for an SMS only for a non-empty number that
                // `AMUtils.isMobile` accepts.
                case R.id.tv_code: {
                    String mobile = account.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        Toast.makeText(context, R.string.phone_number_is_null, Toast.LENGTH_SHORT).show();
                    } else if (!AMUtils.isMobile(mobile)) {
                        Toast.makeText(context, R.string.Illegal_phone_number, Toast.LENGTH_SHORT).show();
                    } else {
                        getValidCode(mobile);
                    }
                }
                break;
                case R.id.button1: {
                    // The trimmed number is saved before it is validated, so step two reuses
                    // whatever step one last submitted.
                    callNum = account.getText().toString().trim();
                    if (TextUtils.isEmpty(callNum)) {
                        Toast.makeText(context, R.string.phone_number_is_null, Toast.LENGTH_SHORT).show();
                    } else if (!AMUtils.isMobile(callNum)) {
                        Toast.makeText(context, R.string.Illegal_phone_number, Toast.LENGTH_SHORT).show();
                    } else {
                        String sms = code.getText().toString().trim();
                        if (TextUtils.isEmpty(sms)) {
                            Toast.makeText(context, R.string.sms_number_is_null, Toast.LENGTH_SHORT).show();
                        } else {
                            next(callNum, sms);
                        }
                    }
                }
                break;
                // Password step: both fields must be non-empty and not all digits, and they must
                // match; "123456" is rejected, while "abc123" in both fields goes on to `set`.
                case R.id.button2: {
                    String p1 = password1.getText().toString().trim();
                    String p2 = password2.getText().toString().trim();
                    if (TextUtils.isEmpty(p1)) {
                        Toast.makeText(context, R.string.pwd1_is_null, Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(p2)) {
                        Toast.makeText(context, R.string.pwd2_is_null, Toast.LENGTH_SHORT).show();
                    } else if (isInteger(p1) || isInteger(p2)) {
                        Toast.makeText(context, "密码不能为纯数字", Toast.LENGTH_SHORT).show();
                    } else if (!isEqual(p1, p2)) {
                        Toast.makeText(context, R.string.pwd_not_equal, Toast.LENGTH_SHORT).show();
                    } else {
                        set(callNum, p1);
                    }
                }
                break;
            }
        }
    };
}
