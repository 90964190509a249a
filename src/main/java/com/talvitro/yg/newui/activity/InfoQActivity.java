/*
 * Detail screen for one information item. It reads the item id from the "infoid" intent extra and
 * requests the item through DataResposible. On success it fills in the title, creation time and
 * read count, and renders the item's HTML content in a WebView with JavaScript enabled. Views are
 * bound in onCreate before initData starts the request, so the callbacks can write to them. A
 * failure only shows the returned message as a toast.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.MationListRequest;
import com.talvitro.yg.model.response.MationListBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class InfoQActivity extends AppCompatActivity {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    LinearLayout baseToolbarTl;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.my_web_view)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infoq);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        baseTitleTv.setText("资讯详情");
        WebSettings settings = webview.getSettings();
        // Sets the encoding used when the content does not declare one.
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);


        initData();
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        InfoQActivity.this.finish();
    }

    /**
     * Html.fromHtml(...).toString() strips the markup to plain text before loading, while the
     * success path loads the raw HTML.
     */
    private void load(String msg) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js脚本方法
        String uu = Html.fromHtml(msg).toString();
        webview.loadData(uu, "text/html", "UTF-8");
    }

    private void initData() {
        // A missing extra gives id 0, and the request is still sent with it.
        MationListRequest request=new MationListRequest(getIntent().getIntExtra("infoid", 0));
        DataResposible.getInstance().getInfoMation(request).subscribe(new CommonSubscriber<MationListBean.ListBean>(this, true) {

            @Override
            protected void success(MationListBean.ListBean o) {
                // Joining with an empty string turns a null value into the text "null" instead of
                // throwing.
                tvTitle.setText(""+o.getTitle());
                tvTime.setText(""+o.getCreatime());
                tvNum.setText("阅读 "+o.getReadCount());
                // With a null base URL the page loads under an about:blank origin, so relative
                // resource paths in the content have no base to resolve against.
                webview.loadDataWithBaseURL(null, o.getContent(), "text/html", "utf-8", null);
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
