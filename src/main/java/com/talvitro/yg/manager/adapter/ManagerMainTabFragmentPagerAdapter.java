package com.talvitro.yg.manager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a main tab screen. The host fills list with one fragment per bottom tab before it sets
 * the adapter on its pager.
 */
public class ManagerMainTabFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> list = new ArrayList<>();

    public ManagerMainTabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
