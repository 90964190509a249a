package com.talvitro.yg.huawei.android.hms.agent.common;

import android.app.Activity;

/**
 * OnActivityResume生命周期回调
 */
public interface IActivityResumeCallback {
    /**
     * OnActivityResume生命周期回调
     * 
     * @param curActivity 当前的Activity
     */
    void onActivityResume(Activity curActivity);
}
