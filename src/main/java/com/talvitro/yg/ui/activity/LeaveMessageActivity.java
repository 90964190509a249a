/*
 * Collects a feedback message and submits it, finishing the screen only when the server answers
 * with code 200. An empty or whitespace-only message is ignored without any prompt. The back
 * arrow's listener is set in onCreate, while the submit button is wired through its @OnClick
 * binding.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.LeaveMsgRequest;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class LeaveMessageActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.leave_msg_et)
    EditText leaveMsgEt;
    @BindView(R.id.submit_msg_bt)
    Button submitMsgBt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        backIv.setOnClickListener(view -> finish());
        baseTitleTv.setText("用户反馈");
    }


    @OnClick(R.id.submit_msg_bt)
    public void onViewClicked() {
        String msgStr = leaveMsgEt.getText().toString().trim();
        if (!TextUtils.isEmpty(msgStr)) {
            WaitUI.Show(this);
            // The request's second argument is fixed at 4. The loading dialog is closed in the
            // response callback before the code is checked, so it goes away on both success and
            // error codes.
            HttpAction.getInstance().leaveMsg(new LeaveMsgRequest(msgStr, 4)).subscribe(new BaseObserver<>(this, response -> {
                WaitUI.Cancel();
                if (response.getCode() == 200) {
                    ToastUtils.showShort("提交成功,感谢您的反馈");
                    finish();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }));
        }

    }
}
