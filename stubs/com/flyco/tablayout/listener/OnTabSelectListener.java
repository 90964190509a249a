// Stand-in for FlycoTabLayout's OnTabSelectListener (not served by any registry): onTabSelect when the user
// taps another tab, onTabReselect when the tab tapped is already the current one.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
