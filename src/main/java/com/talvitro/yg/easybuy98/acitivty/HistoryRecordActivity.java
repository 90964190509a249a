/*
 * Shows two tabbed pages, browsing history and purchase history, in a ViewPager driven by a
 * SlidingTabLayout, with a back image that closes the screen.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.fragment.BuyhistoryFragment;
import com.talvitro.yg.easybuy98.fragment.EyehistoryFragment;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;

public class HistoryRecordActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.shop_tabs)
    SlidingTabLayout shopTabs;
    @BindView(R.id.shop_tab_vp)
    ViewPager shopTabVp;
    /**
     * Titles pair with mFragments by index: the first title goes with EyehistoryFragment and the
     * second with BuyhistoryFragment.
     */
    private String[] tabTitle=new String[]{"浏览记录","购买记录"};
    private ArrayList<Fragment> mFragments=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_record_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        mFragments.add(EyehistoryFragment.newInstance());
        mFragments.add(BuyhistoryFragment.newInstance());
        // Both fragments are added before this call, so the tab layout receives both pages
        // together with their titles.
        shopTabs.setViewPager(shopTabVp,tabTitle,this,mFragments);
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }
    /**
     * Empty, as is initEvnet; onCreate still calls both after initView.
     */
    private void initData() {

    }

    private void initEvnet() {

    }
}
