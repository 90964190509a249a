/*
 * Hosts the screen for sending red packages in a group chat. It reads the group id from the
 * launching Intent and creates two SendRedPackageInGroupFragment pages, each given that id. It
 * then attaches the pages, with the tab titles, to the SlidingTabLayout and ViewPager. The back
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
import com.talvitro.yg.redpackage.fragment.SendRedPackageInGroupFragment;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;

/**
 * @Description: 群聊发红包
 */
public class SendRedPackageInGroupActivity extends AppCompatActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.send_red_vp)
    ViewPager sendRedVp;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    private String[] tabTitle = {"拼手气红包", "普通红包"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * This is null when the Intent carries no "groupid" extra, and the fragments then receive
     * null.
     */
    private String groupid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red_package);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        ButterKnife.bind(this);
        // initView must run before initData because it fills groupid, which initData passes to
        // both fragments; if the calls were swapped, both fragments would get null.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        // The "0" page sits under the first tab title and the "1" page under the second.
        mFragments.add(SendRedPackageInGroupFragment.newInstance("0",groupid));
        mFragments.add(SendRedPackageInGroupFragment.newInstance("1",groupid));
        tabs.setViewPager(sendRedVp,tabTitle,this,mFragments);
    }

    private void initView() {
        baseTitleTv.setText("发红包");
        groupid = getIntent().getStringExtra("groupid");
    }

    private void initEvent() {

    }
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
