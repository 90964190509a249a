/*
 * Shows a web page whose address comes from the launching intent, in a WebView with JavaScript
 * turned on. The page's script gets a bridge object named androidJs that reads stored values,
 * opens app screens by class name and opens share pop-ups. initView reads the extras, sets the
 * title, installs the clients and the bridge, then loads the page. The web client records each
 * page it starts in pageUrl, and the bridge checks that page's host before it navigates. The back
 * key steps back through the web history before closing, and onDestroy clears the cache and
 * destroys the WebView.
 */
package com.talvitro.yg.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.SharePopWindow;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

public class MyAgentWebActivity extends AppCompatActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.my_web_view)
    WebView myWebView;
    /**
     * The start address from the intent; skipDiffPage compares the current page's host against
     * this one's host.
     */
    private String url;
    /** The page now loading or shown; the page's script calls come on another thread and read it. */
    private volatile String pageUrl;

    /**
     * Mode value from the "skiptoWitch" extra, or -1 when absent; getFlag returns 3 when it is 1.
     */
    private int skiptoWitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agent_web);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void initView() {
        url = getIntent().getStringExtra("url");
        String huor = getIntent().getStringExtra("title");
        skiptoWitch = getIntent().getIntExtra("skiptoWitch", -1);

        // A missing or empty "title" extra falls back to a fixed default title.
        if (!TextUtils.isEmpty(huor)) {
            baseTitleTv.setText(huor);
        } else {
            baseTitleTv.setText("限时兑换");
        }

        WebSettings webSettings = myWebView.getSettings();
        //允许js交互
        webSettings.setJavaScriptEnabled(true);
        // Added before loadUrl, so androidJs is in place for the first page's script.
        myWebView.addJavascriptInterface(new JsObject(), "androidJs");

        myWebView.setWebViewClient(new MyWebClient());
        myWebView.setWebChromeClient(new MyWebChromeClient());

        // Loading starts only after both clients are set, so onPageStarted also sees this first
        // load and sets pageUrl.
        myWebView.loadUrl(url);
    }

    private void initData() {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myWebView != null) {
            myWebView.clearCache(true);
            // After destroy the field is nulled, so the destroyed view is not used again.
            myWebView.destroy();
            myWebView = null;
        }
    }


    class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Set on every page start this client sees, so skipDiffPage checks the page now shown
            // and not only the first one.
            pageUrl = url;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);


        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }


    }


    public class JsObject {
        @JavascriptInterface
        public String getConid() {
            // The stored int is returned as text; blankj's SPUtils.getInt returns -1 for a missing
            // key, so the page then receives "-1".
            return String.valueOf(SPUtils.getInstance().getInt("conid"));
        }

        @JavascriptInterface
        public void skipDiffPage(String path) {
            // Only a page from the host this screen was opened with may open the app's screens.
            if (pageUrl == null || !TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
                return;
            }
            // path must be a fully qualified class name. An unknown class, or one that cannot be
            // started as an activity, throws, and the exception is swallowed, so the page stays as
            // it is.
            try {
                Intent mainIntent = new Intent(MyAgentWebActivity.this, Class.forName(path));
                // CLEAR_TOP closes any activities above an existing instance of the target in the
                // task. Then finish closes this screen.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finish();
            } catch (Exception e) {

            }

        }

        @JavascriptInterface
        public int getFlag() {
            // Result codes: 3 when opened with skiptoWitch 1. Otherwise a stored "shopmark" of 0
            // gives 1, 1 gives 2, and any other value, including -1 for a missing key, gives -1.
            if (skiptoWitch == 1)
                return 3;
            else {
                if (SPUtils.getInstance().getInt("shopmark") == 0)
                    return 1;
                else if (SPUtils.getInstance().getInt("shopmark") == 1)
                    return 2;
                else
                    return -1;
            }
        }

        @JavascriptInterface
        public void shareWchat() {
            // When the package check fails, only a short toast is shown and no pop-up appears.
            boolean flag = isWeixinAvilible(MyAgentWebActivity.this);
            if (!flag) {
                ToastUtils.showShort("请下载微信客户端");
            } else {
                // Script calls come on the bridge thread; the pop-up is made and shown on the main thread.
                runOnUiThread(() -> {
                    SharePopWindow sharePopWindow = new SharePopWindow(MyAgentWebActivity.this);
                    sharePopWindow.setUrl("flag");
                    sharePopWindow.setHongBaoStr("我在平台找到了工作也找到了帮我搬家的公司,还领到了60元已经到账;你下载也有钱随时到账",
                            "我在这个平台找了个工作还领了60元已到账,把它推荐给你抓紧去领吧!");
                    sharePopWindow.showPopupWindow(myWebView, MyAgentWebActivity.this);
                });
            }
        }

        @JavascriptInterface
        public void shareWchatByActive(String url, String desc, String title) {
            // The same package check as shareWchat. The url, desc and title come from the page's
            // script and are passed unchanged to the pop-up.
            boolean flag = isWeixinAvilible(MyAgentWebActivity.this);
            if (!flag) {
                ToastUtils.showShort("请下载微信客户端");
            } else {
                // Like shareWchat, the pop-up is built on the main thread, because bridge calls
                // arrive on another thread.
                runOnUiThread(() -> {
                    SharePopWindow sharePopWindow = new SharePopWindow(MyAgentWebActivity.this);
                    sharePopWindow.setData(url, desc, title);
                    sharePopWindow.showPopupWindow(myWebView, MyAgentWebActivity.this);
                });
            }
        }
    }


    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Lists every installed package and compares each name with one fixed package name. It
        // returns true on the first match, and false if the list is null or nothing matches.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key goes back one page and the event is
        // consumed. Otherwise default handling runs, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
