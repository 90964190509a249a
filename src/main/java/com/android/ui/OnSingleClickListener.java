package com.android.ui;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 300;
    private long lastClickTime = 0;

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks within 300 ms of the last accepted click are dropped. A dropped click does not
        // restart the window.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME){
            lastClickTime = currentTime;
            onCanClick(v);
        }
    }

    public abstract void onCanClick(View v);


}
