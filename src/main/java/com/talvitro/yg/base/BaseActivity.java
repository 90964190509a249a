package com.talvitro.yg.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.http98.UpdateNewManager;

/**
 * Base of the app's screens. Each screen sets its own layout (and binds its views); this class adds
 * the shared title bar (include_title with btn_left / tv_title / btn_right), toasts and the update
 * check.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Fills the title bar of the current layout.
     *
     * @param title     text of tv_title
     * @param showLeft  whether btn_left (back) shows; a click calls onLeftClick()
     * @param showRight whether btn_right shows; the screen sets its image and click itself
     */
    protected void initTitle(String title, boolean showLeft, boolean showRight) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View left = findViewById(R.id.btn_left);
        if (left != null) {
            left.setVisibility(showLeft ? View.VISIBLE : View.GONE);
            left.setOnClickListener(v -> onLeftClick());
        }
        View right = findViewById(R.id.btn_right);
        if (right != null) {
            right.setVisibility(showRight ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the whole title bar.
     */
    protected void hideTitleView() {
        View title = findViewById(R.id.include_title);
        if (title != null) {
            title.setVisibility(View.GONE);
        }
    }

    /**
     * Back button of the title bar; closes the screen unless a screen overrides it.
     */
    public void onLeftClick() {
        finish();
    }

    /**
     * 检查版本更新
     */
    protected void checkUpdate() {
        new UpdateNewManager(this).checkVersion();
    }

    protected int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showFailMsg(String msg) {
        showToast(msg);
    }

    public void showDefaultMsg(String msg) {
        showToast(msg);
    }
}
