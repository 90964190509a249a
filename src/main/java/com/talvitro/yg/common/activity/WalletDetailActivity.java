/*
 * Builds one WalletDetailAllFragment per entry of mTitles, passing the tab index as its status,
 * and hangs them in a ViewPager whose tabs a TabLayout draws.
 */
package com.talvitro.yg.common.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.fragment.WalletDetailAllFragment;
import com.talvitro.yg.manager.adapter.ManagerIndexFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet transactions in three tabs: all, expenditure and income. Each tab is a
 * WalletDetailAllFragment with the matching status (0, 1, 2).
 */
public class WalletDetailActivity extends BaseActivity {
    private String[] mTitles = {"全部", "支出", "收入"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        initTitle("钱包明细", true, false);

        List<Fragment> fragments = new ArrayList<>();
        // The loop index is passed as the status unchanged, so reordering mTitles would change
        // which status each tab asks for.
        for (int status = 0; status < mTitles.length; status++) {
            fragments.add(WalletDetailAllFragment.newInstance(status));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_wallet_detail);
        // The limit equals the page count, so with three pages every tab's fragment stays alive
        // and switching tabs does not rebuild their views.
        viewPager.setOffscreenPageLimit(mTitles.length);
        viewPager.setAdapter(new ManagerIndexFragmentAdapter(getSupportFragmentManager(), fragments, mTitles));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_wallet_detail);
        // setupWithViewPager takes each tab's label from the adapter's getPageTitle and keeps the
        // selected tab and the shown page in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
