/*
 * Lets a logged-in user pick an identity, 1 through the find-work button or 0 through the
 * find-person button, and opens the matching main tab screen. On create it reports the JPush
 * registration id for the current user name and checks for an app update. A choice is posted to
 * the server and stored in SpHelper and UserInfo only after a 200 reply. Exit, after confirmation,
 * clears the stored credentials and returns to LoginActivity.
 */
package com.talvitro.yg.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.ChoiceIdentityRequest;
import com.talvitro.yg.common.request.GetJpushIdRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.ManagerMainTabActivity;
import com.talvitro.yg.master.activity.MasterMainTabActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.update.UpdateManager;
import com.talvitro.yg.util.ActivityCollector;
import com.talvitro.yg.util.SpHelper;
import com.talvitro.yg.util.YesNoDialog;

public class LoginTypeActivity extends AppCompatActivity {
    Context context = this;
    /**
     * JPush registration id, read in onCreate and sent by getJpushId.
     */
    String rid;
    /**
     * From the "flag" extra; LoginActivity passes true, and when true this screen finishes after a
     * successful choice instead of staying behind the main screen.
     */
    boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logintype);
        findViewById(R.id.btn_findwork).setOnClickListener(onTitleClick);
        findViewById(R.id.btn_findperson).setOnClickListener(onTitleClick);
        findViewById(R.id.tv_exit).setOnClickListener(onTitleClick);
        rid = JPushInterface.getRegistrationID(this);
        flag = getIntent().getExtras().getBoolean("flag");
        getJpushId();
        UpdateManager updateManager = new UpdateManager(this);
        updateManager.checkVersion();
    }

    private void getJpushId() {
        // Sends the user name held in UserInfo with the registration id; the reply is not acted
        // on.
        HttpAction.getInstance().getJpushId(new GetJpushIdRequest(UserInfo.getInstance().userName, rid))
                .subscribe(new BaseObserver<BaseResponse>(this, response -> {
                }));
    }

    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            switch (v.getId()) {
                case R.id.btn_findwork:
                    // Identity 1 leads to MasterMainTabActivity and identity 0 to
                    // ManagerMainTabActivity in choiceIdentity.
                    choiceIdentity(1);
                    break;
                case R.id.btn_findperson:
                    choiceIdentity(0);
                    break;
                case R.id.tv_exit:
                    YesNoDialog.show(LoginTypeActivity.this, "确认退出登录么?", () -> {
                        // Clearing the stored account and password keeps LoginActivity's autoLogin
                        // from signing straight back in.
                        SpHelper.getInstance().putAccountPassword("", "");
                        Intent toLogin = new Intent(LoginTypeActivity.this, LoginActivity.class);
                        startActivity(toLogin);
                        ActivityCollector.finishAll();
                        finish();
                    });
                    break;

            }
        }
    };

    private void choiceIdentity(int consumerIdentity) {
        WaitUI.Show(context);
        // The server request is keyed by the account stored at login, not by the user id.
        String str = SpHelper.getInstance().getAccount();
        HttpAction.getInstance().choiceIdentity(new ChoiceIdentityRequest(str, String.valueOf(consumerIdentity)))
                .subscribe(new BaseObserver<BaseResponse>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Stored only after a 200 reply, so a refused choice leaves the old
                            // identity in place.
                            SpHelper.getInstance().setConIdentity(consumerIdentity);
                            UserInfo.getInstance().conIdentity = consumerIdentity;
                            Intent intent = new Intent();
                            // Switches on the value just saved, so for example choosing 1 opens
                            // MasterMainTabActivity with extra type 1.
                            switch (UserInfo.getInstance().conIdentity) {
                                case 0:
                                    intent.setClass(this, ManagerMainTabActivity.class);
                                    intent.putExtra("type", UserInfo.getInstance().conIdentity);
                                    break;
                                case 1:
                                    intent.setClass(this, MasterMainTabActivity.class);
                                    intent.putExtra("type", UserInfo.getInstance().conIdentity);
                                    break;
                                case 2:
                                    intent.setClass(this, LoginActivity.class);
                                    break;
                            }
                            startActivity(intent);
                            if (flag) {
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }
}
