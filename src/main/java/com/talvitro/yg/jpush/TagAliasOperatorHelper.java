/*
 * Eagerly created singleton that turns each JPush operation result into one log line holding the
 * operation and its tags or alias, the sequence number, and on failure the error code.
 */
package com.talvitro.yg.jpush;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush's tag, alias and mobile-number operations from
 * PushMessageReceiver and logs them; error code 0 means the operation went through.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JPushTagAlias";

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // No value is logged for mobile-number results, only the outcome.
        log("mobile number", jPushMessage);
    }

    private static void log(String what, JPushMessage jPushMessage) {
        int errorCode = jPushMessage.getErrorCode();
        // Code 0 logs at info level; any other code logs at error level with the code appended,
        // e.g. alias x with sequence 3 and code 5 gives "alias x failed, sequence 3, errorCode 5".
        if (errorCode == 0) {
            LogUtils.iTag(TAG, what + " succeeded, sequence " + jPushMessage.getSequence());
        } else {
            LogUtils.eTag(TAG, what + " failed, sequence " + jPushMessage.getSequence() + ", errorCode " + errorCode);
        }
    }
}
