package com.talvitro.yg.huawei.android.hms.agent.common;

import android.app.Activity;

/**
 * OnActivityDestroyed生命周期回调
 */
public interface IActivityDestroyedCallback {
    /**
     * OnActivityDestroyed生命周期回调
     * 
     * @param curActivity 当前的Activity
     * @param destroyActivity 消亡的Activity
     */
    void onActivityDestroyed(Activity curActivity, Activity destroyActivity);
}
