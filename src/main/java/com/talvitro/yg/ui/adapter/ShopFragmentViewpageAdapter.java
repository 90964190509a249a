package com.talvitro.yg.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the shop list: one fragment per shop type, in the order of the list it is given.
 * The list is held, not copied, so page i is always the caller's fragment i.
 */
public class ShopFragmentViewpageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public ShopFragmentViewpageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
