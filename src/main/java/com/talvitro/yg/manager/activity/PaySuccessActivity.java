/*
 * Shows the paid amount passed in the "money" extra. On its button or the back key, it returns to
 * one of two main tab screens chosen by the user's identity, then finishes.
 */
package com.talvitro.yg.manager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.master.activity.MasterMainTabActivity;

public class PaySuccessActivity extends Activity implements View.OnClickListener {

    private Button back_main_btn;

    private TextView money_tv;


    public PaySuccessActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the already formatted text from PayActivity, such as "12.5元"; it is set only after
        // initView has found money_tv.
        String str = getIntent().getStringExtra("money");
        setContentView(R.layout.activity_pay_success);
        initView();
        initData();

        money_tv.setText(str);
    }

    private void initView() {
        money_tv = (TextView) findViewById(R.id.money_tv);
        back_main_btn = (Button) findViewById(R.id.back_main_btn);
        back_main_btn.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_main_btn:
                //返回到主界面
                Log.e("PaySuccssA", "onClick: " + UserInfo.getInstance().conIdentity);
                // Identity 0 goes to the manager main tabs and every other value to the master
                // main tabs. CLEAR_TOP removes activities stacked above an existing instance of
                // that screen.
                if (UserInfo.getInstance().conIdentity == 0) {
                    startActivity(new Intent(PaySuccessActivity.this, ManagerMainTabActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(PaySuccessActivity.this, MasterMainTabActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same route as the button, and the default key handling still runs
        // afterwards through super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (UserInfo.getInstance().conIdentity == 0) {
                startActivity(new Intent(PaySuccessActivity.this, ManagerMainTabActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(new Intent(PaySuccessActivity.this, MasterMainTabActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
