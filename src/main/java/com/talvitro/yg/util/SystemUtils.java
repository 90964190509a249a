/*
 * Finds the name of the process this code runs in by matching the current pid against the
 * ActivityManager's list of running app processes. It returns null when that list is null or has
 * no entry with the pid.
 */
package com.talvitro.yg.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {
    /**
     * Get the process name of the current program
     *
     * @param context context
     * @return process name or null
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = mActivityManager
                .getRunningAppProcesses();
        if (runningAppProcessInfos != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfos) {
                // The first entry whose pid matches ends the search.
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return null;
    }
}
