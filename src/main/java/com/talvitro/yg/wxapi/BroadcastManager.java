/*
 * Registers receivers for broadcasts and sends broadcasts by action string through one shared
 * instance, remembering each action's receiver so destroy can unregister it later.
 */
package com.talvitro.yg.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public class BroadcastManager {
    private static BroadcastManager instance;
    /**
     * Holds the last receiver registered for each action; destroy removes entries from it.
     */
    private Map<String, BroadcastReceiver> receiverMap;
    private Context mContext;

    private BroadcastManager(Context context) {
        mContext = context;
        receiverMap = new HashMap<>();
    }

    /**
     * Gets instance.
     *
     * @param context the context
     * @return the instance
     */
    public static BroadcastManager getInstance(Context context) {
        // Later calls return the existing instance and ignore their context argument.
        if (null == instance) {
            synchronized (BroadcastManager.class) {
                if (null == instance) {
                    instance = new BroadcastManager(context);
                }
            }
        }
        return instance;
    }


    public void addAction(String action, BroadcastReceiver receiver) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(action);
            mContext.registerReceiver(receiver, filter);
            // Stored only after registration succeeds, so a failed registration leaves nothing for
            // destroy.
            receiverMap.put(action, receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void sendBroadcast(String action) {
        // The empty literal is a String, so this resolves to the String overload rather than the
        // Object one.
        sendBroadcast(action, "");
    }


    public void sendBroadcast(String action, Object value) {
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void sendBroadcast(String action, String value) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Receivers read the value from the extra named "String"; unlike the other methods,
        // exceptions here reach the caller.
        intent.putExtra("String", value);
        mContext.sendBroadcast(intent);
    }


    public void destroy(String action) {
        if (null != receiverMap) {
            // Removed before unregistering, so repeating destroy for one action does nothing;
            // unregister failures are swallowed.
            BroadcastReceiver receiver = receiverMap.remove(action);
            if (null != receiver) {
                try {
                    mContext.unregisterReceiver(receiver);
                } catch (Exception e) {

                }
            }
        }
    }
}
