// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. Profiles of the users who logged in in this process, kept in memory (there is no
// profile server); a new user's profile starts empty.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Answers a copy of the logged-in user's profile; returns 0 when the call was accepted. */
    public int getSelfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return TIMManager.ERR_NOT_LOGGED_IN;
        }
        TIMUserProfile copy;
        synchronized (this) {
            copy = profileOf(user).copy();
        }
        TIMManager.callValue(cb, copy);
        return 0;
    }

    /** Sets nick name, face URL and signature (TIM_PROFILE_TYPE_KEY_…); any other key fails the whole call. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (profileMap == null || profileMap.isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_INVALID_PARAMETERS, "nothing to modify");
            return;
        }
        for (String key : profileMap.keySet()) {
            if (!TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK.equals(key)
                    && !TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL.equals(key)
                    && !TIMUserProfile.TIM_PROFILE_TYPE_KEY_SELFSIGNATURE.equals(key)) {
                TIMManager.callError(cb, TIMManager.ERR_INVALID_PARAMETERS, "unsupported profile key: " + key);
                return;
            }
        }
        synchronized (this) {
            TIMUserProfile p = profileOf(user);
            for (Map.Entry<String, Object> e : profileMap.entrySet()) {
                String value = e.getValue() == null ? "" : String.valueOf(e.getValue());
                if (TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK.equals(e.getKey())) {
                    p.setNickName(value);
                } else if (TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL.equals(e.getKey())) {
                    p.setFaceUrl(value);
                } else {
                    p.setSelfSignature(value);
                }
            }
        }
        TIMManager.callSuccess(cb);
    }

    private TIMUserProfile profileOf(String user) {
        TIMUserProfile p = profiles.get(user);
        if (p == null) {
            p = new TIMUserProfile();
            p.setIdentifier(user);
            profiles.put(user, p);
        }
        return p;
    }
}
