/*
 * Lets a user bind a phone number by entering it, an SMS code and, in one mode, a password twice.
 * The int extra "isWeixin" picks the mode. When it is 1, the password fields are hidden and the
 * entered phone must match the stored "conphone", so the stored "conpassword" is sent instead.
 * Tapping tv_code requests an SMS code, and a 200 reply starts a 60-second DownTimer whose
 * onTick/onFinish callbacks lock and unlock that label. Submitting runs save, then checkLoginInfo,
 * then personalInformation in sequence, storing each result in SPUtils before returning to
 * WithdrawNewActivity or MainActivity.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.BaseResponse98;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.listener.DownTimer;
import com.talvitro.yg.listener.OnSingleClickListener;
import com.talvitro.yg.model.requestbody.BindingWxOrPhoneRequest;
import com.talvitro.yg.model.requestbody.PersonalInformationRequest;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.response.ConsumerLoginResponse;
import com.talvitro.yg.model.response.PersonalInformationResponse;
import com.talvitro.yg.utils.AMUtils;

public class CallNumActivity extends AppCompatActivity implements DownTimer.DownTimerListener {

    /**
     * View references; all are filled by findViewById in onCreate after setContentView, so they
     * are null before that.
     */
    EditText account;
    EditText code;
    EditText password1;
    EditText password2;
    ImageView btnLeft;
    TextView tvTitle;
    TextView tv_code;
    Context context = this;
    /**
     * Taken from the "openId" extra and passed unchanged into the bind request; getStringExtra
     * gives null when the extra is absent.
     */
    String openId;

    /**
     * Mode flag from the intent, defaulting to 0. The checks below test for 1 and for 0
     * separately, so any other value skips password validation but still sends the typed password.
     */
    private int isWeixin;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openId = getIntent().getStringExtra("openId");
        isWeixin = getIntent().getIntExtra("isWeixin",0);
        setContentView(R.layout.activity_callnum);
        account = findViewById(R.id.edt_account);
        code = findViewById(R.id.edt_code);
        password1 = findViewById(R.id.edt_pwd1);
        password2 = findViewById(R.id.edt_pwd2);
        tv_code = findViewById(R.id.tv_code);
        btnLeft= findViewById(R.id.btn_left);
        tvTitle= findViewById(R.id.tv_title);

        // In mode 1 the password comes from storage, so its inputs are hidden and only the title
        // differs otherwise.
        if (isWeixin == 1){
            tvTitle.setText("绑定当前登录手机号");
            password1.setVisibility(View.GONE);
            password2.setVisibility(View.GONE);
        }else {
            tvTitle.setText("绑定手机号");
        }
        // One listener serves both tv_code and the submit button; onCanClick switches on the
        // clicked view's id.
        tv_code.setOnClickListener(onTitleClick);
        btnLeft.setOnClickListener(view -> finish());
        // downTimer is a field initializer, so it already exists here even though it is declared
        // further down.
        downTimer.setListener(this);
        findViewById(R.id.button).setOnClickListener(onTitleClick);
    }

    DownTimer downTimer = new DownTimer();

    @Override
    protected void onDestroy() {
        // Stops any countdown started by getValidCode before the activity is torn down.
        downTimer.stopDown();
        super.onDestroy();
    }

    @Override
    public void onTick(long t) {
        // While counting, the resend label is not clickable and shows whole seconds left, e.g. t =
        // 45999 ms gives 45.
        this.tv_code.setClickable(false);
        this.tv_code.setTextColor(getResources().getColor(R.color.color90));
        this.tv_code.setText((t / 1000) + "秒后可重发");
    }

    @Override
    public void onFinish() {
        // Countdown over: the label becomes clickable again and its original text and color
        // return.
        this.tv_code.setClickable(true);
        this.tv_code.setTextColor(getResources().getColor(R.color.main_color));
        this.tv_code.setText("获取验证码");
    }

    /**
     * Null-safe equality: two nulls are equal, one null against a value is not, otherwise equals
     * decides.
     */
    public boolean isEqual(Object obj1, Object obj2) {
        return (obj1 == obj2) ||
                (obj1 != null && obj2 != null && obj1.equals(obj2));
    }


    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View vi) {

            switch (vi.getId()) {
                case R.id.button: {
                    // Checks run in order: phone empty, phone format, code empty, then passwords
                    // only in mode 0; the first failure shows a toast and returns without any
                    // request.
                    String phone = account.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(context, "手机号为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!AMUtils.isMobile(phone)) {
                        Toast.makeText(context, "非法的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String codeStr = code.getText().toString().trim();
                    if (TextUtils.isEmpty(codeStr)) {
                        Toast.makeText(context, "验证码为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both password fields are read in every mode but only validated when isWeixin
                    // is 0.
                    String pass1 = password1.getText().toString().trim();
                    String pass2 = password2.getText().toString().trim();


                    if (isWeixin == 0){
                        if (TextUtils.isEmpty(pass1)){
                            Toast.makeText(context, "请填写密码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(pass2)){
                            Toast.makeText(context, "请填写确认密码", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Compares the trimmed texts, so surrounding spaces in either field are
                        // ignored.
                        if (!isEqual(pass1,pass2)){
                            Toast.makeText(context, "密码不一致", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }



                    // Mode 1 only binds the number already stored as "conphone"; any other number
                    // shows a toast and sends nothing.
                    if (isWeixin == 1){
                        String phone1 = SPUtils.getInstance().getString("conphone");
                        if (phone1.equals(phone)){
                            save(phone,SPUtils.getInstance().getString("conpassword"),openId, codeStr);
                        }else {
                            ToastUtils.showLong("手机号不是当前登录手机号请重新输入");
                        }
                    }else {
                        save(phone, pass1,openId, codeStr);
                    }

                }
                break;
                // Requesting a code needs only a non-empty, valid phone; the code and password
                // fields are not checked here.
                case R.id.tv_code:
                    String phone = account.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!AMUtils.isMobile(phone)) {
                        Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getValidCode(phone);
                    break;
            }
        }
    };

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getValidCode(final String phone) {
        // The timer starts only when the reply code is 200; other codes show the server message,
        // and exceptions in the callback are printed and swallowed.
        HttpAction.getInstance()
                .sendSmsValCode(new SendSmsValCodeRequest(phone))
                .subscribe(new BaseObserver<BaseResponse98>(CallNumActivity.this, response -> {
                    try {

                        if (response.getCode() != 200) {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 60 * 1000 = 60000 ms, so the first tick shows about 60 seconds.
                        downTimer.startDown(60 * 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }));
    }

    /**
     * 保存
     *
     * @param phone
     * @param password
     * @param openId
     * @param code
     */
    private void save(final String phone, final String password,final String openId, final String code) {
        // The wait dialog is cancelled first inside the response callback, before the code is
        // checked, so it closes on both success and a non-200 reply.
        WaitUI.Show(context);
        HttpAction.getInstance()
                .bindingWxOrPhone(new BindingWxOrPhoneRequest(phone, password,openId,code))
                .subscribe(new BaseObserver<ConsumerLoginResponse>(CallNumActivity.this, response -> {

                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The phone and password used are stored only after a 200 reply;
                        // personalInformation later overwrites "conphone" with the server's value.
                        SPUtils.getInstance().put("conphone", phone);
                        SPUtils.getInstance().put("conpassword", password);
                        checkLoginInfo(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }));
    }

    /**
     * 检查登录信息
     *
     * @param response
     */
    private void checkLoginInfo(ConsumerLoginResponse response) {

        // The id must be stored before personalInformation runs, because that method reads it back
        // with getInt to build its request.
        SPUtils.getInstance().put("conid", response.getData().getConsumerId());
        personalInformation();

    }

    /**
     * 获取个人信息
     */
    private void personalInformation() {
        // The stored consumer id is read as an int and sent as its decimal string.
        HttpAction.getInstance()
                .personalInformation(new PersonalInformationRequest(String.valueOf(SPUtils.getInstance().getInt("conid"))))
                .subscribe(new BaseObserver<PersonalInformationResponse>(CallNumActivity.this, response -> {
                    // The reply code is not checked here; every profile field is copied into
                    // SPUtils as returned.
                    SPUtils.getInstance().put("conname", response.getData().getConName());
                    SPUtils.getInstance().put("workerApproveStatus", response.getData().getWorkerApproveStatus());
                    SPUtils.getInstance().put("conImg", response.getData().getConImg());
                    SPUtils.getInstance().put("conphone", response.getData().getConPhone());
                    SPUtils.getInstance().put("isshow", response.getData().getIsShow());
                    SPUtils.getInstance().put("isreceive", response.getData().getIsreceive());
                    // finishToActivity with false closes the activities above the target but keeps
                    // the target itself open.
                    if (isWeixin == 1){
                        ActivityUtils.finishToActivity(WithdrawNewActivity.class, false);
                    }else {
                        ActivityUtils.finishToActivity(MainActivity.class, false);
                    }

                }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens LoginActivity and finishes this screen, returning false instead of passing
        // the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            startActivity(new Intent(context,LoginActivity.class));
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
