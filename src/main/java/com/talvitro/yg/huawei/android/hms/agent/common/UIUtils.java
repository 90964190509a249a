/*
 * Tells whether an Activity is fullscreen by masking the window's layout flags with
 * FLAG_FULLSCREEN and checking that the bit is set.
 */
package com.talvitro.yg.huawei.android.hms.agent.common;

import android.app.Activity;
import android.view.WindowManager;

/**
 * UI工具包
 */
public final class UIUtils {
    /**
     * 判断一个Activity是否为全屏
     *
     * @param activity 当前Activity
     * @return true表明全屏,false表明非全屏
     */
    public static boolean isActivityFullscreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
