/*
 * Screen for typing and submitting a note. The title and a hint come from intent extras, and the
 * submit button sends the trimmed text to leagulelogSubmit while a loading dialog is shown. A 200
 * reply reports success, returns RESULT_OK to the caller and closes the screen. A 900 reply shows
 * the server's message and keeps the screen open.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseNewResponse;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.requestbody.LeagurelogSubmitRequest;
import com.talvitro.yg.widget.LoadingDialog;

import com.talvitro.yg.http98.MyCallBack;

public class SubmitNoteActivity extends AppCompatActivity {

    private String content;
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content_tv)
    AppCompatEditText contentTv;
    @BindView(R.id.submit_bt)
    Button submitBt;
    private LoadingDialog loadingDialog ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_note);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Built once here and reused for every submit.
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("正在提交")
                .create();
        String title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // The content extra only becomes the hint, so it is never sent unless the user types it.
        contentTv.setHint(content);
        tvTitle.setText(title);
    }

    private void initData() {

    }

    @OnClick(R.id.submit_bt)
    public void onSubmitBtClicked() {
        String trim = contentTv.getText().toString().trim();
        // Trimming first means text made only of spaces counts as empty and is rejected with a
        // toast.
        if (!TextUtils.isEmpty(trim)) {
            loadingDialog.show();
            HttpAction.getInstance().leagulelogSubmit(new LeagurelogSubmitRequest(trim, 1)).subscribe(new BaseObserver<>(this, new MyCallBack<BaseNewResponse>() {
                @Override
                public void onNext(BaseNewResponse baseNewResponse) {
                    // The dialog closes on every reply, but codes other than 200 and 900 show
                    // nothing to the user.
                    loadingDialog.dismiss();
                    if (baseNewResponse.getCode().equals("200")) {
                        Toast.makeText(SubmitNoteActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                        // Set before finish so that the caller receives RESULT_OK.
                        setResult(RESULT_OK);
                        SubmitNoteActivity.this.finish();
                    } else if (baseNewResponse.getCode().equals("900")) {
                        Toast.makeText(SubmitNoteActivity.this,baseNewResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }));
        } else {
            Toast.makeText(SubmitNoteActivity.this,"内容不能为空",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_left)
    public void onBtnLeftClicked() {
        finish();
    }
}
