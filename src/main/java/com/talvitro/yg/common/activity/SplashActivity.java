/*
 * Startup screen that first checks connectivity, then after a two-second delay tries to log in
 * again with what SpHelper has stored: phone and password when both are present, otherwise a saved
 * openId through loginByWeiXin, otherwise it opens LoginActivity. A successful login stores token,
 * user id and identity in SpHelper and UserInfo, then requests personal information. That response
 * feeds checkLoginInfo, which picks the home screen from the identity and approval status. The
 * navigation steps start the next activity and then finish this one, so the splash screen does not
 * stay on the back stack.
 */
package com.talvitro.yg.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.application.MyApplication;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.LoginByWeiXinRequest;
import com.talvitro.yg.common.request.PersonalInformationRequest;
import com.talvitro.yg.common.request.UserNameAndPasswordRequest;
import com.talvitro.yg.common.response.ConsumerLoginResponse;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.utils.StringUtils;

public class SplashActivity extends Activity {

    MyApplication application = null;
    /**
     * Created while the activity is constructed, so the delayed login task runs on that thread's
     * looper; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        application = (MyApplication) getApplication();
        //判断网络是否连接
        if (!isNetworkConnected(this)) {
            Toast.makeText(this, "网络连接异常，请检查网络", Toast.LENGTH_SHORT).show();
            goToLogin();
            return;
        }
        // The 2000 ms delay keeps the splash layout visible before the login method is chosen from
        // the stored values.
        handler.postDelayed(() -> {
           String phone = SpHelper.getInstance().getAccount();
           String password = SpHelper.getInstance().getPassword();
           if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)){
               login(phone, password);
           }else if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
               goToLogin();
           } else {
               // Reached when the phone or password is missing; an openId kept from an earlier
               // login allows the loginByWeiXin path instead of manual login.
               if(StringUtils.isEmpty(SpHelper.getInstance().getOpenId())){
                   goToLogin();
               }else {
                   loginByWeiXin();
               }
           }

        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed login task, so it
        // cannot start activities after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loginByWeiXin() {
        HttpAction.getInstance().loginByWeiXin(new LoginByWeiXinRequest(SpHelper.getInstance().getOpenId())).subscribe(
                new BaseObserver<ConsumerLoginResponse>(this,(ConsumerLoginResponse response)->{
                    // Code 1080 opens CallNumActivity with the openId as an extra instead of
                    // completing the login; any other non-200 code shows the server message and
                    // falls back to the login screen.
                    if (response.getCode() == 1080) {
                        startActivity(new Intent(this, CallNumActivity.class).putExtra("openId", SpHelper.getInstance().getOpenId()));
                        WaitUI.Cancel();
                        finish();
                    } else if (response.getCode() != 200) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        WaitUI.Cancel();
                        goToLogin();
                    }else {
                        // Token, user id and identity are saved before personalInformation runs,
                        // because that request reads the user id back from SpHelper.
                        SpHelper.getInstance().setToken(response.getData().getToken());
                        SpHelper.getInstance().setUserID(String.valueOf(response.getData().getConsumerId()));
                        SpHelper.getInstance().setConIdentity(response.getData().getConIdentity());
                        UserInfo.getInstance().setUserStatusInfo(response);
                        personalInformation();
                    }
                }));
    }

    /**
     * 登录
     */
    private void login(String consumerPhone, String passWord) {
        HttpAction.getInstance().consumerLogin(new UserNameAndPasswordRequest(consumerPhone, passWord)).subscribe(
                new BaseObserver<ConsumerLoginResponse>(this, (ConsumerLoginResponse response)->{
                    // A non-200 code sends the user to the login screen; exceptions thrown while
                    // handling the response are only printed, and no activity is started.
                    try{
                        if(response.getCode()!=200){
                            goToLogin();
                        }else{
                            // Credentials are saved again so the next launch can repeat this
                            // automatic login.
                            SpHelper.getInstance().putAccountPassword(consumerPhone,passWord);
                            UserInfo.getInstance().userName= consumerPhone;
                            UserInfo.getInstance().passWord=passWord;
                            SpHelper.getInstance().setToken(response.getData().getToken());
                            SpHelper.getInstance().setUserID(String.valueOf(response.getData().getConsumerId()));
                            SpHelper.getInstance().setConIdentity(response.getData().getConIdentity());
                            UserInfo.getInstance().setUserStatusInfo(response);
                            personalInformation();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * 获取个人信息
     */

    private void personalInformation(){
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(SpHelper.getInstance().getUserid())).subscribe(
                new BaseObserver<PersonalInformationResponse>(this,(PersonalInformationResponse response)->{
                    // The wait indicator is dismissed before the branch, so it closes both when
                    // data is missing and when it is present.
                    WaitUI.Cancel();
                    // Without data the stored session is not used and the user must log in
                    // manually.
                    if (response.getData() == null) {
                        goToLogin();
                        return;
                    }
                    UserInfo userInfo = UserInfo.getInstance();
                    userInfo.setUserStatusInfo(response);
                    userInfo.setAllowance(response.getData().getAllowance());
                    checkLoginInfo();
                }));
    }


    /**
     * 检查登录信息
     */
    private void checkLoginInfo() {
        Intent intent = new Intent();
        // Routing by conIdentity: identity 1 goes to the master home and identity 0 to the manager
        // home, but only when the matching approval status is neither 0 nor 3. For example,
        // identity 1 with workerApproveStatus 3 goes to LoginTypeActivity. Identity 2 always goes
        // to LoginTypeActivity.
        switch (UserInfo.getInstance().conIdentity) {
            //有师傅身份
            case 1: {
                intent.setClass(this, UserInfo.getInstance().workerApproveStatus == 0 ||
                        UserInfo.getInstance().workerApproveStatus == 3
                        ? LoginTypeActivity.class : MasterMainTabActivity.class);
                break;
            }
            //有用户身份
            case 2 :{
                intent.setClass(this,LoginTypeActivity.class);
                break;
            }
            //有店长身份
            case 0: {
                intent.setClass(this, UserInfo.getInstance().keeperApproveStatus == 0 ||
                        UserInfo.getInstance().keeperApproveStatus == 3
                        ? LoginTypeActivity.class : ManagerMainTabActivity.class);
                break;
            }
        }
        intent.putExtra("flag", true);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到登录
     */
    private void goToLogin() {
        // Finishing right after the start keeps the splash out of the back stack, so Back from
        // LoginActivity does not return here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }



    /**
     * 检查网络
     */
    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return ni != null && ni.isConnectedOrConnecting();
    }

}
