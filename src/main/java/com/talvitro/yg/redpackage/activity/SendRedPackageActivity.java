/*
 * Hosts the screen for sending red packages outside a group chat. onCreate inflates the layout,
 * binds the views and sets the title. It then builds two SendRedPackageFragment pages and hands
 * them, with the two tab titles, to the SlidingTabLayout, which drives the ViewPager. The back
 * icon closes the activity.
 */
package com.talvitro.yg.redpackage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.redpackage.fragment.SendRedPackageFragment;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;

/**
 * @Description: 非群聊发红包
 */
public class SendRedPackageActivity extends AppCompatActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.send_red_vp)
    ViewPager sendRedVp;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    /**
     * Tab titles pair with mFragments by index, so both must keep the same length and order.
     */
    private String[] tabTitle = {"拼手气红包", "普通红包"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it;
        // initView and initData then rely on those bound fields.
        setContentView(R.layout.activity_send_red_package);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        mFragments.add(SendRedPackageFragment.newInstance("0"));
        mFragments.add(SendRedPackageFragment.newInstance("1"));
        tabs.setViewPager(sendRedVp,tabTitle,this,mFragments);
    }

    private void initView() {
        baseTitleTv.setText("活动红包");
    }

    private void initEvent() {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        //返回
        finish();
    }
}
