// Stand-in for TUIKit's ToastUtil (TUIKit is not served by any registry): shows a toast with the
// application's context, from any thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        final Application app = application();
        if (app == null) {
            return;
        }
        MAIN.post(() -> Toast.makeText(app, message, duration).show());
    }

    /** TUIKit keeps the context its init was given; the project never calls that init, so ask the framework. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
