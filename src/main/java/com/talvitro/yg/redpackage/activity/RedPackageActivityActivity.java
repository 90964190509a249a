/*
 * Shows a red-packet menu screen with entries that open the send, detail and group-list screens.
 * The send and detail entries are visible only when the isShopper extra is 1. onCreate reads that
 * flag in initView before initData uses it to set visibility. The same flag is then passed on to
 * GroupListActivity.
 */
package com.talvitro.yg.redpackage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class RedPackageActivityActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.send_red_package_tv)
    TextView sendRedPackageTv;
    @BindView(R.id.red_package_detail_tv)
    TextView redPackageDetailTv;
    @BindView(R.id.conversation_group_tv)
    TextView conversationGroupTv;

    /**
     * 是否为商家信息的标志
     */
    private int isShopper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_activity);
        // Binding must follow setContentView and come before initView, which writes the title into
        // a bound view.
        ButterKnife.bind(this);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        // initData must run after initView, because it reads the isShopper value that initView
        // stores.
        initData();
    }

    private void initData() {

        if (isShopper == 1) {
            sendRedPackageTv.setVisibility(View.VISIBLE);
            redPackageDetailTv.setVisibility(View.VISIBLE);
        } else {
            sendRedPackageTv.setVisibility(View.GONE);
            redPackageDetailTv.setVisibility(View.GONE);

        }
    }


    private void initView() {
        baseTitleTv.setText("红包活动");

//        getIntentData
        isShopper = getIntent().getIntExtra("isShopper", -1);
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.conversation_group_tv)
    public void onConversationGroupTvClicked() {
        // GroupListActivity is started with this screen's isShopper value.
        Intent intent = new Intent(this, GroupListActivity.class);
        // If the value is -1, GroupListActivity's branches do not match, and its right-side views
        // keep their layout visibility.
        intent.putExtra("isShopper", isShopper);
        startActivity(intent);

    }

    @OnClick(R.id.red_package_detail_tv)
    public void onRedPackageDetailTvClicked() {
        Intent intent = new Intent(this, RedPackageDetailListActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.send_red_package_tv)
    public void onViewClicked() {

        Intent intent = new Intent(this, SendRedPackageActivity.class);
        startActivity(intent);

    }
}
