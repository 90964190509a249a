/*
 * Shows five tabs, each switching a container to its own fragment page. initView adds one fragment
 * per title in the same order as mTitles, then creates tabs from those titles. Selecting tab i
 * asks FragmentSwitchManager to show fragment i in my_publish_container_fl. The back button
 * finishes the activity.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.ui.fragment.DriverFragment;
import com.talvitro.yg.ui.fragment.LookForJobFragment;
import com.talvitro.yg.ui.fragment.OtherFragment;
import com.talvitro.yg.ui.fragment.RecurimentFragment;
import com.talvitro.yg.ui.fragment.SendFragment;
import com.talvitro.yg.utils.FragmentSwitchManager;

import java.util.ArrayList;

public class MyPublishedActivity extends AppCompatActivity {

    @BindView(R.id.my_publish_tab)
    TabLayout myPublishTab;
    @BindView(R.id.my_publish_container_fl)
    FrameLayout myPublishContainerFl;
    /**
     * Index-aligned with mTitles: a tab's position is used directly as an index into this list, so
     * the two must keep the same length and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private static final String[] mTitles = new String[]{"求职", "招聘", "配送", "司机", "其他"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_published);
        // Binding must come before initView, which reads baseTitleTv and myPublishTab.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet();
    }


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;

    private FragmentSwitchManager manager;

    private void initView() {

        baseTitleTv.setText("我的发布");

        mFragments.add(LookForJobFragment.newInstance());
        mFragments.add(RecurimentFragment.newInstance());
        mFragments.add(SendFragment.newInstance());
        mFragments.add(DriverFragment.newInstance());
        mFragments.add(OtherFragment.newInstance());
        // The manager is given the container ID and the full fragment list once. Later calls pass
        // only a position.
        manager = new FragmentSwitchManager(getSupportFragmentManager(),
                R.id.my_publish_container_fl, mFragments);


        // Adds one tab per title, so tab positions run from 0 to 4 in title order.
        for (int i = 0; i < mTitles.length; i++) {
            myPublishTab.addTab(myPublishTab.newTab().setText(mTitles[i]));
        }

        myPublishTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position maps straight to a fragment. For example, tapping the third tab
                // calls setFragments(2), which is the SendFragment added above.
                manager.setFragments(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void initEvnet() {

    }

    /**
     * Reached through the debounced click listener that the binding class attaches to back_iv.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    private void initData() {
    }


}
