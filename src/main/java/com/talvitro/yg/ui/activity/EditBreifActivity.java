/*
 * A screen for editing and saving the user's brief text. The title bar's right text view is shown
 * and used as the confirm button. Tapping it sends the text with saveConsumerResumeInfo; success
 * shows a toast and closes the screen, failure shows the server's message and keeps the screen
 * open. An empty input is refused locally without any request.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class EditBreifActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.breif_et)
    AppCompatEditText breifEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_breif);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        baseTitleTv.setText("编辑简介");
        // The right title view is made visible here and labelled as the confirm action that
        // onBaseRightTvClicked handles.
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("确定");

    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.base_right_tv)
    public void onBaseRightTvClicked() {
        // The text is not trimmed, so only an empty string is refused; input made only of spaces
        // passes the check and is sent as it is.
        String input = breifEt.getText().toString();
        if (!TextUtils.isEmpty(input)) {
            DataResposible.getInstance().saveConsumerResumeInfo(new SaveConsumerRequest(input)).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                @Override
                protected void success(NoDataBean data) {
                    ToastUtils.showShort("保存成功");
                    finish();
                }

                @Override
                protected void failed(String msg) {

                    // Shows the message the failure callback received and keeps the text, so the
                    // user can edit it and retry.
                    ToastUtils.showShort(msg);

                }
            });
        } else {
            ToastUtils.showShort("输入内容不能为空");

        }
    }
}
