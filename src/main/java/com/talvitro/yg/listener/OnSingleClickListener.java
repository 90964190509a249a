/*
 * Click handler base class that passes a click on to onCanClick only when at least 300 ms have
 * passed since the last click it let through.
 */
package com.talvitro.yg.listener;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔不能少于300毫秒
    private static final int MIN_CLICK_DELAY_TIME = 300;
    private long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD < MIN_CLICK_DELAY_TIME) {
            return;
        }
        // Only accepted clicks move the timestamp. For example, a click at 1000 is accepted, one
        // at 1200 is dropped, and one at 1350 is accepted.
        lastClickTime = currentTime;
        onCanClick(v);
    }

    public abstract void onCanClick(View v);

}
