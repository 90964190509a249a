/*
 * Registration screen taking a phone number, SMS code, two password entries and an agreement
 * checkbox. One single-click listener dispatches by view id to go back, request a code, open the
 * protocol page or register. A successful code request starts a 60-second DownTimer whose onTick
 * and onFinish lock and restore the code label, and onDestroy stops it. Registration checks inputs
 * in a fixed order, rejects passwords made only of digits, calls registerConsumer and closes the
 * screen when the server answers 200. The checkbox turns the register button on or off.
 */
package com.talvitro.yg.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.request.RegisterConsumerRequest;
import com.talvitro.yg.common.request.SendSmsValCodeRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.AMUtils;
import com.talvitro.yg.util.DownTimer;
import com.utils.StringUtils;

import java.util.regex.Pattern;

public class RegisterActivity extends AppCompatActivity implements DownTimer.DownTimerListener, CompoundButton.OnCheckedChangeListener {
    EditText account, code, password1, password2;
    TextView tv_code;
    DownTimer downTimer = new DownTimer();
    /**
     * Kept so the anonymous listener and response lambdas can pass this activity to Toast.
     */
    Context context = this;
    Button btnRegist;
    CheckBox cbServiceProtocol;
    TextView tvPlatformProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        TextView title = (TextView) findViewById(R.id.titlebar_center);
        title.setText("注册");
        View left = findViewById(R.id.titlebar_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(onTitleClick);
        account = (EditText) findViewById(R.id.edt_account);
        code = (EditText) findViewById(R.id.edt_code);
        password1 = (EditText) findViewById(R.id.edt_pwd1);
        password2 = (EditText) findViewById(R.id.edt_pwd2);
        cbServiceProtocol=findViewById(R.id.cb_service_protocol);
        tvPlatformProtocol=findViewById(R.id.tv_platform_protocol);
        cbServiceProtocol.setOnCheckedChangeListener(this);
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_code.setOnClickListener(onTitleClick);
        tvPlatformProtocol.setOnClickListener(onTitleClick);
        // The activity receives the timer's onTick and onFinish callbacks.
        downTimer.setListener(this);
        btnRegist = (Button) findViewById(R.id.button);
        btnRegist.setOnClickListener(onTitleClick);
    }

    @Override
    protected void onDestroy() {
        downTimer.stopDown();
        super.onDestroy();
    }

    /**
     * Matches an optional + or - followed by zero or more digits, so "123", "-45" and "+7" match,
     * "ab1" does not, and the empty string also matches.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Blocks new code requests while counting down. Integer division shows whole seconds:
        // 59500 ms left shows 59.
        tv_code.setClickable(false);
        tv_code.setTextColor(getResources().getColor(R.color.color90));
        tv_code.setText(String.valueOf(millisUntilFinished / 1000) + "秒后可重发");
    }

    @Override
    public void onFinish() {
        // Restores the label's color, text and clickability once the countdown ends.
        tv_code.setClickable(true);
        tv_code.setTextColor(getResources().getColor(R.color.main_color));
        tv_code.setText(R.string.btn_login_getcode_text);
    }

    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            switch (v.getId()) {
                case R.id.titlebar_left:
                    finish();
                    break;
                case R.id.tv_code:
                    // Trimmed, so a number padded with spaces still passes the checks.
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
                case R.id.tv_platform_protocol:
                    Intent intent = new Intent(RegisterActivity.this, MyBrowsersActivity.class);
                    // The base address comes from the yg.web system property, falling back to a
                    // fixed host when it is unset.
                    intent.putExtra("url", System.getProperty("yg.web", "http://203.0.113.10/") + "ygadmin/platformProtocol.html");
                    intent.putExtra("title", "平台服务协议");
                    startActivity(intent);
                    break;
                case R.id.button:
                    // Checks run in order: phone present, phone valid, code present, both
                    // passwords present, passwords equal, not all digits. The first failure shows
                    // a toast and stops.
                    String callNum1 = account.getText().toString().trim();
                    if (TextUtils.isEmpty(callNum1)) {
                        Toast.makeText(context, R.string.phone_number_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!AMUtils.isMobile(callNum1)) {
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
                    if (!StringUtils.isEqual(pwd1, pwd2)) {
                        Toast.makeText(context, R.string.pwd_not_equal, Toast.LENGTH_SHORT).show();
                        return;

                    }
                    // Both fields were already checked non-empty and equal, so this rejects
                    // passwords made only of digits or an optional leading sign followed by
                    // digits.
                    if(isInteger(pwd1)||isInteger(pwd2)){
                        Toast.makeText(context, "密码不能为纯数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    register(callNum1, pwd1, yzm);
                    break;
            }

        }
    };

    private void getValidCode(String phone) {
        HttpAction.getInstance().sendSmsValCode(new SendSmsValCodeRequest(phone)).subscribe(new BaseObserver<BaseResponse>(this, response -> {
            try {
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The timer is started only after the server accepts the request, so a failed
                    // send leaves the label clickable.
                    downTimer.startDown(60000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }));
    }

    private void register(String consumerPhone, String passWord, String smsCode) {
        // On success the screen closes with no further step; any exception in the handler is
        // printed and swallowed.
        HttpAction.getInstance().registerConsumer(new RegisterConsumerRequest(consumerPhone, passWord, smsCode)).subscribe(new BaseObserver<BaseResponse>(this, response -> {
            try {
                if (response.getCode() != 200) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Enabled state, clickability and background are switched together, so the register button
        // only responds while the agreement is checked.
        if(isChecked){
            btnRegist.setClickable(true);
            btnRegist.setEnabled(true);
            btnRegist.setBackgroundResource(R.drawable.login_btn_bg);

        }else{
            btnRegist.setClickable(false);
            btnRegist.setEnabled(false);
            btnRegist.setBackgroundResource(R.drawable.login_btn_bg2);
        }
    }


}
