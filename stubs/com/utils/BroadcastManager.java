// Stand-in for com.utils.BroadcastManager (no artifact known): the project already has the same
// class as com.talvitro.yg.wxapi.BroadcastManager (getInstance/addAction/sendBroadcast/destroy),
// so this hands out that one instance.
package com.utils;

import android.content.Context;

public final class BroadcastManager {

    private BroadcastManager() {
    }

    public static com.talvitro.yg.wxapi.BroadcastManager getInstance(Context context) {
        return com.talvitro.yg.wxapi.BroadcastManager.getInstance(context);
    }
}
