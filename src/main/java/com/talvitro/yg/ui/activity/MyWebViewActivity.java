/*
 * Shows the web page named by the Intent extras "url" and "title". Unless "isAgree" is 1, it also
 * shows an agree/disagree bar. Its buttons start disabled and are enabled only while the page is
 * scrolled to within 5 pixels of the bottom. Agree finishes with RESULT_OK and disagree with
 * RESULT_CANCELED. onCreate binds views before initView reads the extras and sets up the web view,
 * and initEvent then attaches the back and scroll listeners.
 */
package com.talvitro.yg.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.MyWebView;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class MyWebViewActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.mywebview)
    MyWebView mywebview;
    @BindView(R.id.agree_bt)
    Button agreeBt;
    @BindView(R.id.disagree_bt)
    Button disagreeBt;
    @BindView(R.id.agree_ll)
    LinearLayout agreeLL;
    private String url, title;
    /**
     * A value of 1 means view-only and hides the bar. Any other value, including the default 0
     * when the extra is absent, shows the bar.
     */
    private int isAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);


        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }


    private void initEvent() {
        backIv.setOnClickListener(v -> MyWebViewActivity.this.finish());

        mywebview.setOnCustomScrollChanged(new MyWebView.OnCustomScrollChanged() {
            @Override
            public void onCustomChanged(int l, int t, int oldl, int oldt) {
                // When isAgree is 1 the bar is hidden, so the button state is left alone.
                if (isAgree != 1) {
                    // Remaining pixels = contentHeight × scale − (view height + scrollY). For
                    // example, content 1000 at scale 2.0 gives 2000. With a height of 800 and
                    // scrollY of 1196 that leaves 4, which enables the buttons. At scrollY 1000 it
                    // leaves 200, which disables them again.
                    if ((mywebview.getContentHeight()
                            * mywebview.getScale()
                            - (mywebview.getHeight() + mywebview.getScrollY())) <= 5) {

                        agreeBt.setBackgroundResource(R.drawable.login_btn_bg);
                        agreeBt.setClickable(true);
                        disagreeBt.setBackgroundResource(R.drawable.login_btn_bg);
                        disagreeBt.setClickable(true);
                    } else {
                        agreeBt.setBackgroundResource(R.drawable.login_btn_bg2);
                        agreeBt.setClickable(false);
                        disagreeBt.setBackgroundResource(R.drawable.login_btn_bg2);
                        disagreeBt.setClickable(false);

                    }
                }


            }
        });

    }

    private void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isAgree = getIntent().getIntExtra("isAgree", 0);

        if (isAgree == 1) {
            agreeLL.setVisibility(View.GONE);
        } else {
            // setOnClickListener makes a view clickable. So this must run after ButterKnife.bind
            // in onCreate for the buttons to start disabled.
            agreeBt.setClickable(false);
            disagreeBt.setClickable(false);
        }

        baseTitleTv.setText(title);

        mywebview.getSettings().setDefaultTextEncodingName("utf-8");

        WebSettings webSettings = mywebview.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        // JavaScript and DOM storage are turned on for pages that need them to render.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mywebview.loadUrl(url);
    }

    /**
     * The caller receives RESULT_OK only after the user has reached the bottom, because the button
     * is unclickable before that.
     */
    @OnClick(R.id.agree_bt)
    public void onAgreeBtClicked() {

        setResult(Activity.RESULT_OK);
        MyWebViewActivity.this.finish();
    }

    /**
     * Returns RESULT_CANCELED, the same code a caller gets when the activity is closed by the back
     * button without a result.
     */
    @OnClick(R.id.disagree_bt)
    public void onDisagreeBtClicked() {
        setResult(Activity.RESULT_CANCELED);
        MyWebViewActivity.this.finish();
    }


    private void initData() {

    }

}
