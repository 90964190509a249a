/*
 * Account security screen with two actions routed through one click handler. One opens the
 * password-change screen. The other logs out after a yes/no confirmation: it wipes the saved
 * credentials, opens the login screen and then calls ActivityCollector.finishAll.
 */
package com.talvitro.yg.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.util.ActivityCollector;
import com.talvitro.yg.util.SpHelper;
import com.talvitro.yg.util.YesNoDialog;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    private TextView modifyPW;
    private Button logout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        initView();
    }
    public void initView() {
        setTitle("账户安全");
        modifyPW = findViewById(R.id.modify_pw);
        logout = findViewById(R.id.logout);
        modifyPW.setOnClickListener(this);
        logout.setOnClickListener(this);
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Both views share this listener, so the view id picks the action.
        switch (view.getId()){
            case R.id.modify_pw:
                Intent intent = new Intent(this, ModifyPWActivity.class);
                startActivity(intent);
                break;
            case R.id.logout:
                // Nothing happens unless the dialog is confirmed. On confirm the saved account and
                // password are overwritten with empty strings and login is started; only then are
                // the collected activities finished.
                YesNoDialog.show(this, "确认退出登录么?", () -> {
                    SpHelper.getInstance().putAccountPassword("","");
                    Intent toLogin = new Intent(this, LoginActivity.class);
                    startActivity(toLogin);
                    ActivityCollector.finishAll();
                });
                break;
        }
    }
}
