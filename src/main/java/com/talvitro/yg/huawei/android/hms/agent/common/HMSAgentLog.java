/*
 * Sends debug messages to the Android log under the fixed tag HMSAgent.
 */
package com.talvitro.yg.huawei.android.hms.agent.common;

import android.util.Log;

/**
 * HMSAgent的日志
 */
public final class HMSAgentLog {
    private static final String TAG = "HMSAgent";

    private HMSAgentLog() {
    }

    public static void d(String log) {
        Log.d(TAG, log);
    }
}
