package com.talvitro.yg.util;

import android.app.Activity;

/**
 * Static face of AppManager's activity stack: screens add themselves when created and remove
 * themselves when destroyed; finishAll closes everything still open (e.g. on logout).
 */
public class ActivityCollector {

    private ActivityCollector() {
    }

    public static void addActivity(Activity activity) {
        AppManager.getAppManager().addActivity(activity);
    }

    public static void removeActivity(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }

    public static void finishAll() {
        AppManager.getAppManager().finishAllActivity();
    }
}
