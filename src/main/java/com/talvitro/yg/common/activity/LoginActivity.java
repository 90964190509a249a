/*
 * Runs the login screen, offering phone and password or WeChat, and routes the user to the right
 * home screen. On create it fills the fields from stored credentials and logs in automatically
 * when both are present. Both login paths store the token, user id and identity in SpHelper and
 * UserInfo, then call personalInformation, whose response calls checkLoginInfo to choose the next
 * activity by identity and approval status. WeChat login starts in WechatUtils, and its openid
 * comes back as a WeChatResultResponse event on RxBusF, registered in onCreate and removed in
 * onDestroy.
 */
package com.talvitro.yg.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.LoginByWeiXinRequest;
import com.talvitro.yg.common.request.PersonalInformationRequest;
import com.talvitro.yg.common.request.UserNameAndPasswordRequest;
import com.talvitro.yg.common.response.ConsumerLoginResponse;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.common.response.WeChatResultResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.update.UpdateManager;
import com.talvitro.yg.util.AMUtils;
import com.talvitro.yg.util.ActivityCollector;
import com.talvitro.yg.util.RxBusF;
import com.talvitro.yg.util.SpHelper;
import com.talvitro.yg.wxutil.WechatUtils;
import com.utils.StringUtils;

public class LoginActivity extends BaseActivity {
    EditText account, password;
    /**
     * Holds the activity itself, for use inside the listener and callbacks where this names
     * another object.
     */
    Context context = this;
    WechatUtils wechatUtils;
    /**
     * Set to true when WeChat login starts and reset when an openid comes back through
     * loginByWeiXin.
     */
    private boolean getOpenid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        wechatUtils = WechatUtils.getInstance().initWechatUtils(this);
        setTitle("登录");
        ((ImageView) findViewById(R.id.btn_left)).setVisibility(View.GONE);
        account = (EditText) findViewById(R.id.edt_account);
        password = (EditText) findViewById(R.id.edt_pwd);
        ivShowPwd = (ImageView) findViewById(R.id.iv_show_pwd);
        ivShowPwd.setOnClickListener(onTitleClick);
        // Text class with the password variation masks the characters, which matches type being
        // true and image level 0 below.
        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        ivShowPwd.setImageLevel(0);
        type = true;
        findViewById(R.id.button).setOnClickListener(onTitleClick);
        findViewById(R.id.tv_use_callnum).setOnClickListener(onTitleClick);
        findViewById(R.id.tv_use_forget).setOnClickListener(onTitleClick);
        findViewById(R.id.button_wx).setOnClickListener(onTitleClick);
        //获取本地存储的账号和密码
        account.setText(SpHelper.getInstance().getAccount());
        password.setText(SpHelper.getInstance().getPassword());
        // Registered before autoLogin so a WeChat result delivered while this screen lives goes on
        // to the openid login.
        RxBusF.register0(this, WeChatResultResponse.class, (WeChatResultResponse weChatReslutResponse) -> {
            Log.e("openid", "openid=" + weChatReslutResponse.getOpenid());
            loginByWeiXin(weChatReslutResponse.getOpenid());
        });
        UpdateManager updateManager = new UpdateManager(this);
        updateManager.checkVersion();
        // Runs after the fields are filled from storage, so a stored account and password log in
        // without a tap.
        autoLogin();
    }

    /**
     * Logs in only when both trimmed fields are non-empty, and unlike the button it does not check
     * the phone number format.
     */
    void autoLogin() {
        String accountStr = account.getText().toString().trim();
        String passwordStr = password.getText().toString().trim();
        if (!StringUtils.isEmpty(accountStr) && !StringUtils.isEmpty(passwordStr)) {
            login(accountStr, passwordStr);
        }
    }

    @Override
    public void onLeftClick() {

    }

    /**
     * Routes the clicks of every control wired in onCreate through onCanClick.
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            switch (v.getId()) {
                case R.id.tv_use_callnum:
                    Intent toRegister = new Intent(context, RegisterActivity.class);
                    startActivity(toRegister);
                    break;
                case R.id.tv_use_forget:
                    Intent toForget = new Intent(context, ForgetActivity.class);
                    startActivity(toForget);
                    break;
                case R.id.button:
                    String callNum = account.getText().toString().trim();
                    // Checks run in order (empty phone, phone format, empty password), and the
                    // first failure shows its toast and returns without sending a request.
                    if (TextUtils.isEmpty(callNum)) {
                        Toast.makeText(context, R.string.phone_number_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //判断是不是手机号码
                    if (!AMUtils.isMobile(callNum)) {
                        Toast.makeText(context, R.string.Illegal_phone_number, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String pwd = password.getText().toString().trim();
                    if (StringUtils.isEmpty(pwd)) {
                        Toast.makeText(context, R.string.pwd1_is_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    login(callNum, pwd);
                    break;
                case R.id.button_wx:
                    WXLogin();
                    break;
                case R.id.titlebar_left:
                    finish();
                    break;
                case R.id.iv_show_pwd:
                    setPwdMode();
                    break;
            }
        }
    };
    /**
     * True while the password is masked; flipped by setPwdMode.
     */
    volatile boolean type;
    private ImageView ivShowPwd;

    /**
     * Flips the mask state: masked uses image level 0 and visible text uses level 1, so the icon
     * follows the field.
     */
    private void setPwdMode() {
        type = !type;
        if (type) {
            password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            ivShowPwd.setImageLevel(0);
        } else {
            password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            ivShowPwd.setImageLevel(1);
        }
    }

    /**
     * Code 1080 sends the user to CallNumActivity with the openid to bind a phone and closes this
     * screen, any other non-200 code shows the server message, and 200 stores the session and
     * moves on to personalInformation.
     */
    private void loginByWeiXin(String openid) {
        getOpenid = false;
        WaitUI.Show(context);
        HttpAction.getInstance().loginByWeiXin(new LoginByWeiXinRequest(openid))
                .subscribe(new BaseObserver<ConsumerLoginResponse>(this, response -> {
                    if (response.getCode() == 1080) {//微信登录未绑定手机号
                        startActivity(new Intent(context, CallNumActivity.class).putExtra("openId", openid));
                        WaitUI.Cancel();
                        finish();
                    } else if (response.getCode() != 200) {
                        Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                        WaitUI.Cancel();
                    } else {
                        // The wait indicator stays up on this path until the personalInformation
                        // response hides it.
                        SpHelper.getInstance().setOpenid(openid);
                        SpHelper.getInstance().setToken(response.getData().getToken());
                        SpHelper.getInstance().setUserID(String.valueOf(response.getData().getConsumerId()));
                        SpHelper.getInstance().setConIdentity(response.getData().getConIdentity());
                        UserInfo.getInstance().setUserStatusInfo(response);
                        personalInformation();
                    }
                }));
    }

    private void WXLogin() {
        getOpenid = true;
        // Only starts the WeChat flow; the openid arrives later through the RxBusF event
        // registered in onCreate.
        wechatUtils.weChatLogin();

    }

    /**
     * Picks the next screen from conIdentity and approval status: for example conIdentity 1 with
     * workerApproveStatus 3 opens LoginTypeActivity, while status 1 opens MasterMainTabActivity;
     * identity 0 uses keeperApproveStatus the same way, and identity 2 always opens
     * LoginTypeActivity.
     */
    private void checkLoginInfo() {
        Intent intent = new Intent();
        switch (UserInfo.getInstance().conIdentity) {
            case 0:
                intent.setClass(this, UserInfo.getInstance().keeperApproveStatus == 0 || UserInfo.getInstance().keeperApproveStatus == 3 ? LoginTypeActivity.class : ManagerMainTabActivity.class);
                break;
            case 1:
                intent.setClass(this, UserInfo.getInstance().workerApproveStatus == 0 || UserInfo.getInstance().workerApproveStatus == 3 ? LoginTypeActivity.class : MasterMainTabActivity.class);
                break;
            case 2:
                intent.setClass(this, LoginTypeActivity.class);
                break;
        }
        // LoginTypeActivity reads this flag to decide whether to finish itself after an identity
        // is chosen.
        intent.putExtra("flag", true);
        startActivity(intent);
        finish();
    }


    /**
     * 密码登陆
     */
    private void login(String user, String pwd) {
        WaitUI.Show(context);
        HttpAction.getInstance().consumerLogin(new UserNameAndPasswordRequest(user, pwd))
                .subscribe(new BaseObserver<ConsumerLoginResponse>(this, response -> {
                    // The indicator is hidden at once, so it is down while personalInformation
                    // runs on this path.
                    WaitUI.Cancel();
                    try {
                        if (response.getCode() != 200) {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                            WaitUI.Cancel();
                        } else {
                            //本地存储一下用户名和密码
                            SpHelper.getInstance().putAccountPassword(user, pwd);
                            UserInfo.getInstance().userName = user;
                            UserInfo.getInstance().passWord = pwd;
                            SpHelper.getInstance().setToken(response.getData().getToken());
                            SpHelper.getInstance().setUserID(String.valueOf(response.getData().getConsumerId()));
                            SpHelper.getInstance().setConIdentity(response.getData().getConIdentity());
                            UserInfo.getInstance().setUserStatusInfo(response);

                            personalInformation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Reads the user id that the login step just saved, so it must run after setUserID; its
     * response hides the indicator and routes onward.
     */
    private void personalInformation() {
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(SpHelper.getInstance().getUserid()))
                .subscribe(new BaseObserver<PersonalInformationResponse>(this, response -> {
                    WaitUI.Cancel();
                    UserInfo userInfo = UserInfo.getInstance();
                    userInfo.setUserStatusInfo(response);
                    checkLoginInfo();
                }));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen clears the password field, so autoLogin, which runs only in
        // onCreate, is not retriggered by it.
        password.setText("");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the RxBusF subscription so WeChat results no longer reach this destroyed
        // activity.
        RxBusF.removeDisposable0(this, WeChatResultResponse.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes every activity tracked by ActivityCollector, errors from it are ignored,
        // and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                ActivityCollector.finishAll();
            } catch (Exception e) {
            }
        }
        return false;
    }
}
