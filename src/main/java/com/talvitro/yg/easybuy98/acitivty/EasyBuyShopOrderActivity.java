/*
 * Shows the shop's orders in six tabs, each a ShopCommonOrderFragment created with its own numeric
 * code. The fragments are collected in initView and handed, together with the tab titles, to a
 * SlidingTabLayout linked to a ViewPager. The back button only finishes the activity. initData and
 * initEvnet are called from onCreate but have empty bodies.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.fragment.ShopCommonOrderFragment;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;

public class EasyBuyShopOrderActivity extends AppCompatActivity {
    @BindView(R.id.base_back_iv)
    ImageView backIv;
    @BindView(R.id.shop_tabs)
    SlidingTabLayout shopTabs;
    @BindView(R.id.shop_tab_vp)
    ViewPager shopTabVp;
    /**
     * The six titles pair by index with the six fragments added in initView, so both lists must
     * keep the same order and length.
     */
    private String[] tabTitle = {"待接单","待发货","待送达","已送达","已完成","全部"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_buy_my_order);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        // Codes are added in tab order: first tab 6, then 1, 2, 5, 3, and the last tab -1.
        mFragments.add(ShopCommonOrderFragment.newInstance(6));
        mFragments.add(ShopCommonOrderFragment.newInstance(1));
        mFragments.add(ShopCommonOrderFragment.newInstance(2));
        mFragments.add(ShopCommonOrderFragment.newInstance(5));
        mFragments.add(ShopCommonOrderFragment.newInstance(3));
        mFragments.add(ShopCommonOrderFragment.newInstance(-1));
        // Links the pager and tab strip, pairing the title and fragment at each index; a second
        // call would re-add fragments, so this runs once from onCreate.
        shopTabs.setViewPager(shopTabVp,tabTitle,this,mFragments);

    }

    private void initData() {

    }

    @OnClick(R.id.base_back_iv)
    public void onBackIvClicked() {
        finish();
    }

    private void initEvnet() {

    }
}
