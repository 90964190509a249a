// Stand-in for vivo push's PushClient (not served by any registry; the real one registers with vivo's push
// service on vivo phones): turning push on makes a registration id locally, keeps it in the app's shared
// preferences, and answers the listener with state 0 on the main thread.
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PushClient(Context context) {
        prefs = context.getSharedPreferences("com.vivo.push.standin", Context.MODE_PRIVATE);
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context.getApplicationContext());
        }
        return instance;
    }

    public void turnOnPush(final IPushActionListener listener) {
        if (prefs.getString("reg_id", null) == null) {
            prefs.edit().putString("reg_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onStateChanged(0));
        }
    }

    /** Null until push has been turned on. */
    public String getRegId() {
        return prefs.getString("reg_id", null);
    }
}
