/*
 * Logs messages to Android's Log at info or error level. When a Handler has been registered
 * through setHandler, each message is also posted to it as formatted text. The one-argument
 * overloads use TAG as the tag.
 */
package com.talvitro.yg.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class MyLogger {

    private static final String TAG = "MyLogger";
    private static final String INFO = "INFO";
    private static final String ERROR = "ERROR";
    private static final boolean ENABLE = true;

    /**
     * Shared by every call and null until setHandler runs; replacing it redirects all later
     * messages, and setting null stops forwarding.
     */
    private static Handler handler;

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg){
        log(INFO, tag, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        log(ERROR, tag, msg);
    }

    public static void setHandler(Handler handler) {
        MyLogger.handler = handler;
    }

    private static void log(String level, String tag, String msg) {
        if (!ENABLE) {
            return;
        }
        if (level.equals(INFO)){
            Log.i(tag, msg);
        }else if (level.equals(ERROR)){
            Log.e(tag, msg);
        }
        if (handler != null){
            // Message.obtain takes a message from the pool; for msg "hello" at info level, obj is
            // "[INFO]hello\n", and the tag is not included.
            Message message = Message.obtain();
            message.obj = "[" + level + "]" + msg + "\n";
            handler.sendMessage(message);
        }
    }

}
