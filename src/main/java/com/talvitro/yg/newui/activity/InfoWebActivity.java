/*
 * Screen holding a WebView with JavaScript enabled under a fixed title. The hardware back key
 * steps back through the page history before leaving, while the back icon finishes the screen at
 * once. onDestroy clears the WebView's cache, including disk files, then destroys the view and
 * nulls the field.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;

public class InfoWebActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.my_web_view)
    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agent_web);

        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        getIntent().getStringExtra("title");
        baseTitleTv.setText("资讯详情");
        myWebView.getSettings().setJavaScriptEnabled(true);
    }

    private void initData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myWebView != null) {
            // Passing true also deletes files cached on disk, not just those in memory.
            myWebView.clearCache(true);
            myWebView.destroy();
            myWebView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听物理返回键的点击事件，返回上次页面
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack();
            return true; // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        InfoWebActivity.this.finish();
    }
}
