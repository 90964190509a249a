package com.talvitro.yg.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one fragment of a list at a time in one container, hiding (not destroying) the others.
 * The first fragment is shown as soon as the manager is made.
 */
public class FragmentSwitchManager {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Fragment> fragments;
    private int current = -1;

    public FragmentSwitchManager(FragmentManager fragmentManager, int containerId, List<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        setFragments(0);
    }

    /**
     * Shows the fragment at index (adding it the first time) and hides the one shown before. An
     * index outside the list, or the one already shown, changes nothing.
     */
    public void setFragments(int index) {
        if (fragments == null || index < 0 || index >= fragments.size() || index == current) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        Fragment target = fragments.get(index);
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target, target.getClass().getName() + index);
        }
        transaction.commitAllowingStateLoss();
        current = index;
    }
}
