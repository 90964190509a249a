/*
 * Edits a group nickname or announcement, chosen by the type extra, and returns the text through a
 * static callback. startSelection() opens the screen with type 1 and the current text, then stores
 * the listener. The confirm button refuses empty input; otherwise it passes the text to the
 * listener and closes. The back button closes without calling the listener, and onDestroy() clears
 * it.
 */
package com.talvitro.yg.redpackage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SelectionNewActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    LinearLayout baseToolbarTl;
    @BindView(R.id.edit_content_et)
    EditText editContentEt;
    private String content;
    /**
     * 1 selects nickname mode; any other value, including the 0 used when the extra is missing,
     * selects announcement mode. It sets both the title and the empty-input message.
     */
    private int type;
    /**
     * This is static, so it outlives the caller. onDestroy() clears it.
     */
    private static OnResultReturnListener sOnResultReturnListener;

    public interface OnResultReturnListener {
        void onReturn(String s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_new);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        baseRightTv.setOnClickListener(v -> {
            // Only an empty string is refused; text made only of spaces is accepted and returned.
            if (TextUtils.isEmpty(editContentEt.getText().toString())) {
                if (type == 1) {
                    ToastUtil.toastLongMessage("没有输入昵称，请重新填写");
                } else {
                    ToastUtil.toastLongMessage("没有输入公告，请重新填写");
                }
                return;
            }
            // With no listener the text is dropped and the screen just closes.
            if (sOnResultReturnListener != null) {
                sOnResultReturnListener.onReturn(editContentEt.getText().toString());
            }
            finish();
        });
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            baseTitleTv.setText("修改群昵称");
        } else {
            baseTitleTv.setText("修改群公告");
        }
        // A missing content extra leaves the box empty.
        content = getIntent().getStringExtra("content");
        editContentEt.setText(content);
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("确定");
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the caller reference once the screen is gone; a stopped screen keeps it.
        sOnResultReturnListener = null;
    }

    /**
     * Only type 1 can be opened through this method. The listener is stored after startActivity()
     * returns, which is still before the new screen exists, so it is set before any click. Because
     * the field is static, each new launch replaces the previous caller's listener.
     */
    public static void startSelection(Context context, String content, OnResultReturnListener onResultReturnListener) {
        Intent intent = new Intent(context, SelectionNewActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("content", content);
        context.startActivity(intent);
        sOnResultReturnListener = onResultReturnListener;
    }
}
