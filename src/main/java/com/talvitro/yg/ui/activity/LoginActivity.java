/*
 * Runs the login screen, where a phone-and-password form or a WeChat button leads to a server
 * login. After either login the user's profile is fetched, cached in SPUtils preferences and used
 * to pick the next screen. Password login goes login then personalInformation. WeChat login starts
 * in WXLogin, and the openid comes back through an RxBusF event registered in onCreate that calls
 * loginByWeiXin, which also ends in personalInformation. Both paths must write the consumer id
 * under "conid" before personalInformation reads it, and the RxBusF subscription is removed in
 * onDestroy.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.common.activity.RegisterActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.listener.OnSingleClickListener;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.requestbody.LoginByWeiXinRequest;
import com.talvitro.yg.model.requestbody.PersonalInformationRequest;
import com.talvitro.yg.model.requestbody.UpdateShowPhoneRequest;
import com.talvitro.yg.model.requestbody.UserNameAndPasswordRequest;
import com.talvitro.yg.model.response.ConsumerLoginResponse;
import com.talvitro.yg.model.response.WeChatResultResponse;
import com.talvitro.yg.utils.AMUtils;
import com.talvitro.yg.utils.RxBusF;
import com.talvitro.yg.utils.WechatUtils;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.base_back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    /**
     * Holds the activity itself so the anonymous listener and the callbacks can pass it wherever a
     * Context is needed.
     */
    Context context = this;
    EditText account;
    EditText password;
    /**
     * True while the password is masked; setPwdMode flips it together with the field's input type
     * and the icon level.
     */
    volatile boolean type;

    private ImageView ivShowPwd;


    WechatUtils wechatUtils;
    /**
     * Read from the launching intent, with 0 when absent, and passed on unchanged to
     * CallNumActivity when a WeChat login answers with code 1080.
     */
    private int isWeixin;

    private boolean getOpenid = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must follow setContentView so the lookups find the inflated layout, and the
        // bound title view is used right below.
        ButterKnife.bind(this);
        this.isWeixin = getIntent().getIntExtra("isWeixin", 0);
        this.wechatUtils = WechatUtils.getInstance().initWechatUtils(this);
        this.baseTitleTv.setText("登录");
        this.account = (EditText) findViewById(R.id.edt_account);
        this.password = (EditText) findViewById(R.id.edt_pwd);

        ivShowPwd = (ImageView) findViewById(R.id.iv_show_pwd);
        ivShowPwd.setOnClickListener(onTitleClick);
        // The text class combined with the password variation masks the characters, which matches
        // type = true and image level 0 set just below.
        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        ivShowPwd.setImageLevel(0);
        type = true;
        // The login, register, forget-password and WeChat buttons and the eye icon all share one
        // listener, which picks its action by view id.
        findViewById(R.id.button).setOnClickListener(this.onTitleClick);
        findViewById(R.id.tv_use_callnum).setOnClickListener(this.onTitleClick);
        findViewById(R.id.tv_use_forget).setOnClickListener(this.onTitleClick);
        findViewById(R.id.button_wx).setOnClickListener(this.onTitleClick);
        // Prefills the form with the phone and password saved by the last successful password
        // login.
        this.account.setText(SPUtils.getInstance().getString("conphone"));
        this.password.setText(SPUtils.getInstance().getString("conpassword"));


        // A WeChatResultResponse posted on RxBusF supplies the openid that starts the server-side
        // WeChat login; the subscription is keyed to this activity.
        RxBusF.register0(this, WeChatResultResponse.class, response -> {
            loginByWeiXin(response.getOpenid());
        });

        // Closes the screen without logging in.
        backIv.setOnClickListener((v) -> {
            this.finish();
        });


    }

    /*自动登录*/
    void autoLogin() {
        // Returns silently when either trimmed field is blank; otherwise it logs in with the
        // current values, without the phone-format check the login button applies.
        String phone = this.account.getText().toString().trim();
        String pwd = this.password.getText().toString().trim();

        if (TextUtils.isEmpty(phone)){
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            return;
        }

        login(phone,pwd);
    }


    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        public void onCanClick(View view) {
            switch (view.getId()) {
                case R.id.button:
                    // The checks run in order: empty phone, then phone format via
                    // AMUtils.isMobile, then empty password. The first failure shows a toast and
                    // stops, so an empty phone with a filled password shows only the phone
                    // message.
                    String phone = LoginActivity.this.account.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(LoginActivity.this.context, "请填写手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (!AMUtils.isMobile(phone)) {
                        Toast.makeText(LoginActivity.this.context, "非法手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String pwd = LoginActivity.this.password.getText().toString().trim();
                        if (!TextUtils.isEmpty(pwd)) {
                            LoginActivity.this.login(phone, pwd);
                            return;
                        } else {
                            Toast.makeText(LoginActivity.this.context, "请填写密码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                case R.id.tv_use_callnum:
                    LoginActivity.this.startActivity(new Intent(LoginActivity.this.context, RegisterActivity.class));
                    return;
                case R.id.tv_use_forget:
                    LoginActivity.this.startActivity(new Intent(LoginActivity.this.context, ForgetActivity.class));
                    return;
                case R.id.button_wx:
                    WXLogin();
                    break;
                case R.id.iv_show_pwd:
                    setPwdMode();
                    break;
            }

        }
    };

    private void setPwdMode() {
        // Each tap toggles the mask. True uses the password variation and image level 0, and false
        // uses the visible-password variation and level 1, so the eye icon's drawable level
        // follows the state.
        type = !type;
        if (type) {
            password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            ivShowPwd.setImageLevel(0);
        } else {
            password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            ivShowPwd.setImageLevel(1);
        }
    }

    private void loginByWeiXin(String openid) {
        getOpenid = false;
        WaitUI.Show(this.context);
        HttpAction.getInstance().loginByWeiXin(new LoginByWeiXinRequest(openid)).subscribe(new BaseObserver<>(this, consumerLoginResponse -> {
            // There are three outcomes. Code 1080 opens CallNumActivity with the openid and
            // isWeixin extras and leaves this screen open. Any other non-200 code shows the server
            // message. Code 200 caches the openid, token, consumer id and identity, then fetches
            // the profile.
            if (consumerLoginResponse.getCode() == 1080) {
                startActivity(new Intent(context, CallNumActivity.class).putExtra("openId", openid).putExtra("isWeixin", isWeixin));
                WaitUI.Cancel();
            } else if (consumerLoginResponse.getCode() != 200) {
                Toast.makeText(LoginActivity.this.context, consumerLoginResponse.getMsg(), Toast.LENGTH_SHORT).show();
                WaitUI.Cancel();
            } else {
                // conid has to be stored before personalInformation runs, because that call reads
                // it back from preferences to build its request.
                SPUtils.getInstance().put("openid",openid);
                SPUtils.getInstance().put("token", consumerLoginResponse.getData().getToken());
                SPUtils.getInstance().put("conid", consumerLoginResponse.getData().getConsumerId());
                SPUtils.getInstance().put("conIdentity", consumerLoginResponse.getData().getConIdentity());
                WaitUI.Cancel();
                personalInformation();

            }
        }));
    }

    private void WXLogin() {
        // No result comes back here; it arrives later through the RxBusF subscription set up in
        // onCreate.
        getOpenid = true;
        wechatUtils.weChatLogin();

    }

    private void login(final String account, final String password) {
        WaitUI.Show(this.context);
        HttpAction.getInstance().consumerLogin(new UserNameAndPasswordRequest(account, password)).subscribe(new BaseObserver<ConsumerLoginResponse>(this, new BaseObserver.OnRequestListener<ConsumerLoginResponse>() {
            public void OnSucceed(ConsumerLoginResponse consumerLoginResponse) {
                WaitUI.Cancel();
                try {
                    if (consumerLoginResponse.getCode() == 200) {
                        // On success the typed phone and password are saved so onCreate can
                        // prefill them next time, and the consumer id is stored for
                        // personalInformation. No token is saved on this path.
                        SPUtils.getInstance().put("conphone", account);
                        SPUtils.getInstance().put("conpassword", password);
                        SPUtils.getInstance().put("conid", consumerLoginResponse.getData().getConsumerId());
                        personalInformation();
                    } else {
                        Toast.makeText(LoginActivity.this.context, consumerLoginResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        WaitUI.Cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    private void personalInformation() {
        // Requests the profile for the consumer id stored by either login path and caches the
        // name, approval status, image, phone and the two flags. The name is saved under both
        // conname and conName, and conphone is overwritten with the server's value.
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(String.valueOf(SPUtils.getInstance().getInt("conid")))).subscribe(new BaseObserver<>(context, response1 -> {
            SPUtils.getInstance().put("conname", response1.getData().getConName());
            SPUtils.getInstance().put("workerApproveStatus", response1.getData().getWorkerApproveStatus());
            SPUtils.getInstance().put("conImg", response1.getData().getConImg());
            SPUtils.getInstance().put("conName", response1.getData().getConName());
            SPUtils.getInstance().put("conphone", response1.getData().getConPhone());
            SPUtils.getInstance().put("isshow", response1.getData().getIsShow());
            SPUtils.getInstance().put("isreceive", response1.getData().getIsreceive());

            // When the visibility flag is off, a dialog asks before any navigation, its buttons
            // pick the next screen, and the return skips the direct navigation below.
            if (response1.getData().getIsShow() == 0) { // 0 关 1 开
                AlertDialog dialog = new AlertDialog.Builder(LoginActivity.this)
                        .setTitle("提示")
                        .setMessage("是否同意公开您的联系方式")
                        .setPositiveButton("是", (dialog1, which) -> {
                            // Sends 1 to enable visibility. Only on success are the cached isshow
                            // updated and navigation done; on failure the message is shown and the
                            // user stays on the login screen.
                            DataResposible.getInstance().updateShowPhone(new UpdateShowPhoneRequest(1)).subscribe(new CommonSubscriber<NoDataBean>(LoginActivity.this,true) {
                                @Override
                                protected void success(NoDataBean noDataBean) {
                                    ToastUtils.showShort("已开启手机号可被查看功能");
                                    SPUtils.getInstance().put("isshow", 1);
                                    if (SPUtils.getInstance().getInt("workerApproveStatus") != 2) {
                                        LoginActivity.this.startActivity(new Intent(LoginActivity.this, MyInfoActivity.class));
                                        LoginActivity.this.finish();
                                    }else {
                                        ActivityUtils.finishToActivity(MainActivity.class,false);
                                    }
                                }

                                @Override
                                protected void failed(String msg) {
                                    ToastUtils.showLong(msg);
                                }
                            });

                        })
                        .setNegativeButton("否", (dialog12, which) -> {

                            // Declining skips the server call and navigates by the same
                            // approval-status rule as the other branches.
                            if (SPUtils.getInstance().getInt("workerApproveStatus") != 2) {
                                LoginActivity.this.startActivity(new Intent(LoginActivity.this, MyInfoActivity.class));
                                LoginActivity.this.finish();
                            }else {
                                ActivityUtils.finishToActivity(MainActivity.class,false);
                            }


                        }).create();
                // Stops a touch outside the dialog from dismissing it, so the user is led to pick
                // one of the two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            }

            // Any approval status other than 2 opens MyInfoActivity and closes this screen; 2
            // finishes every activity above MainActivity, returning there.
            if (SPUtils.getInstance().getInt("workerApproveStatus") != 2) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, MyInfoActivity.class));
                LoginActivity.this.finish();
            }else {
                ActivityUtils.finishToActivity(MainActivity.class,false);
            }
        }));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the password whenever the user returns to this screen, for example from
        // registration or from CallNumActivity.
        this.password.setText("");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription keyed to this activity, so later WeChat results no longer reach
        // a destroyed screen.
        RxBusF.removeDisposable0(this, WeChatResultResponse.class);
    }
}
