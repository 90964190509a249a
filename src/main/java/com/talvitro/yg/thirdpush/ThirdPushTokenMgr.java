package com.talvitro.yg.thirdpush;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.utils.IMFunc;

/**
 * Keeps the push token that the phone maker's push service (Huawei HMS, vivo) gave this device,
 * and hands it to the IM (Tencent IM) for offline pushes. MainActivity sets the token when the
 * maker's service answers and calls setPushTokenToTIM after the IM login, with the certificate
 * id the IM console gives each maker's push (0 until configured).
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";

    /** IM console certificate id of the Huawei push; 0 = not configured. */
    public static final long HW_PUSH_BUZID = 0;
    /** IM console certificate id of the vivo push; 0 = not configured. */
    public static final long VIVO_PUSH_BUZID = 0;

    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String thirdPushToken;

    private ThirdPushTokenMgr() {
    }

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public synchronized void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    /**
     * Hands the kept token to the IM. Without a token yet, or on a phone of another maker,
     * nothing is sent and the token stays kept for a later call.
     */
    public void setPushTokenToTIM() {
        String token;
        synchronized (this) {
            token = thirdPushToken;
        }
        if (TextUtils.isEmpty(token)) {
            LogUtils.iTag(TAG, "no third push token yet");
            return;
        }
        long bussId;
        if (IMFunc.isBrandHuawei()) {
            bussId = HW_PUSH_BUZID;
        } else if (IMFunc.isBrandVivo()) {
            bussId = VIVO_PUSH_BUZID;
        } else {
            LogUtils.iTag(TAG, "no maker push on this phone, token kept: " + token);
            return;
        }
        TIMManager.getInstance().setOfflinePushToken(new TIMOfflinePushToken(bussId, token), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.eTag(TAG, "setOfflinePushToken failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.iTag(TAG, "setOfflinePushToken succeeded");
            }
        });
    }
}
