/*
 * Static logging helpers that pass the message's toString() to Android's Log at error, debug, info
 * or warning level. Every call is gated by DEBUG and takes its tag from getTag.
 */
package com.talvitro.yg.utils;

import android.util.Log;

public class LogUtils {

    private static final boolean DEBUG = true;

    private static final String DEFAULT_TAG = "===>";

    public static final void e(Object msg, String... tag) {
        if (DEBUG)
            Log.e(getTag(tag), msg.toString());
    }

    public static final void d(Object msg, String... tag) {
        if (DEBUG)
            Log.d(getTag(tag), msg.toString());
    }

    public static final void i(Object msg, String... tag) {
        if (DEBUG)
            Log.i(getTag(tag), msg.toString());
    }

    public static final void w(Object msg, String... tag) {
        if (DEBUG)
            Log.w(getTag(tag), msg.toString());
    }

    /**
     * Uses the first tag only when one was passed and it is non-null and non-empty, so both e(msg)
     * and e(msg, "") fall back to DEFAULT_TAG.
     */
    private static final String getTag(String... tag) {
        return tag == null || tag.length <= 0 ? DEFAULT_TAG
                : (tag[0] == null || tag[0].length() <= 0) ? DEFAULT_TAG
                        : tag[0];
    }

}
