/*
 * Hosts a WebView that loads a fixed promotion page with JavaScript enabled. The page gets a
 * JsObject under the name "androidJs", through which its scripts read two stored values. The back
 * key is consumed while the page has web history, and the back button finishes
 * MoudleEasyBuyActivity. onDestroyView destroys the WebView before the view bindings are cleared.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class MoudleEasyBuyActivityFragment extends Fragment {


    public MoudleEasyBuyActivityFragment() {
        // Required empty public constructor
    }
    /**
     * Host context saved in onAttach.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public static MoudleEasyBuyActivityFragment newInstance() {
        MoudleEasyBuyActivityFragment fragment = new MoudleEasyBuyActivityFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_moudle_easy_buy_activity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        initEvent();
        return rootView;
    }

    private void initView() {

    }

    private void initData() {
        // JavaScript must be on for the page to call the androidJs bridge registered below.
        webContainerWeb.getSettings().setJavaScriptEnabled(true);
        webContainerWeb.setWebChromeClient(new WebChromeClient());
        webContainerWeb.setWebViewClient(new MyWebViewClient());
        // Page scripts can call JsObject's @JavascriptInterface methods through window.androidJs.
        webContainerWeb.addJavascriptInterface(new JsObject(), "androidJs");
        // The clients and the bridge are all set before this first load, so they are in place when
        // the page starts running.
        webContainerWeb.loadUrl("https://www.shop-host.example/ygadmin/actProd/promotion.html");
    }

    private void initEvent() {
        webContainerWeb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first event of a back press is handled; repeats from a held key fall
                // through.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    // 表示按返回键
                    if (webContainerWeb != null && webContainerWeb.canGoBack()) {
                        webContainerWeb.goBack();
                        return true;
                    }
                }
                // Returning false lets the key go on to the activity when there is no web history
                // or another key was pressed.
                return false;
            }
        });
    }

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.web_container_web)
    WebView webContainerWeb;

    Unbinder unbinder;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed before unbind, because unbind sets webContainerWeb to null and
        // the WebView could not be reached afterwards.
        if (webContainerWeb != null) {
            webContainerWeb.destroy();
        }
        unbinder.unbind();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Finishes the open activities of that class, not just this fragment.
        ActivityUtils.finishActivity(MoudleEasyBuyActivity.class);
    }

    class MyWebChrom extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    public class JsObject {
        @JavascriptInterface
        public int getFlag() {
            // Maps the stored "shopmark" value for the page: 0 gives 1, 1 gives 2, and any other
            // value gives -1.
            if (SPUtils.getInstance().getInt("shopmark") == 0)
                return 1;
            else if (SPUtils.getInstance().getInt("shopmark") == 1)
                return 2;
            else
                return -1;
        }
        @JavascriptInterface
        public String getConid() {
            // Returns the int stored under "conid" as text, so a stored 42 reaches the page as
            // "42".
            String string = String.valueOf(SPUtils.getInstance().getInt("conid"));
            return string;
        }

    }
}
