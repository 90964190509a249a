package com.talvitro.yg.huawei.android.hms.agent.common;

import android.app.Activity;

/**
 * OnActivityPause生命周期回调
 */
public interface IActivityPauseCallback {
    /**
     * OnActivityPause生命周期回调
     * 
     * @param curActivity 当前的Activity
     */
    void onActivityPause(Activity curActivity);
}
