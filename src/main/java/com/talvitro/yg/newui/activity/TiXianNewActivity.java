/*
 * Shows a withdrawal screen with two tabs. A SlidingTabLayout drives a ViewPager that holds a
 * TixianYueFragment (type "1") and a TixianRedPackageFragment (type "2"). onCreate sets the
 * layout, binds the views, and only then runs the init steps that use them. The notice panel and
 * its text view are exposed through getters for outside callers, while a tap on knowedThisIv hides
 * that panel.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;

public class TiXianNewActivity extends AppCompatActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.send_red_vp)
    ViewPager sendRedVp;
    @BindView(R.id.knowed_this_iv)
    ImageView knowedThisIv;
    @BindView(R.id.tixian_no_rl)
    LinearLayout tixianNoRl;
    @BindView(R.id.tixian_no_text_tv)
    TextView tixianNoTextTv;

    /**
     * The titles match mFragments by index, so both must keep the same length and order.
     */
    private String[] tabTitle = {"提现余额", "提现红包"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public TextView getTixianNoTextTv() {
        return tixianNoTextTv;
    }
    public LinearLayout getTixianNoRl() {
        return tixianNoRl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red_package);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Binding must come after setContentView and before the init methods, which dereference
        // the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // Hides the notice panel; nothing in this class makes it visible again.
        knowedThisIv.setOnClickListener(v ->{
            tixianNoRl.setVisibility(View.GONE);
        });
    }

    private void initData() {
        mFragments.add(TixianYueFragment.newInstance("1"));
        mFragments.add(TixianRedPackageFragment.newInstance("2"));
        // The tab layout builds the pager from the activity and the fragment list, so the
        // fragments must be added before this call.
        tabs.setViewPager(sendRedVp, tabTitle, this, mFragments);
    }

    private void initView() {
        baseTitleTv.setText("提现");
    }

    /**
     * Reached through the binding's debounced back_iv listener, which calls this method with no
     * arguments.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
