// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. The IM session of this process: init, login/logout of one user, its conversations,
// and the message listeners. With no IM server, messages from other users come only through deliver(), which a test
// (or any other in-process source) calls; they reach the listeners and the TUIKit stand-in's LocalChatStore.
// Callbacks run at once on the main thread (posted there when called from another thread).
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.modules.chat.LocalChatStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGINING = 2;
    public static final int TIM_STATUS_LOGOUT = 3;

    /** Error codes as the IM reports them. */
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private volatile boolean inited;
    private TIMSdkConfig sdkConfig;
    private volatile String loginUser = "";
    private TIMOfflinePushToken offlinePushToken;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        inited = true;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public TIMSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /** Succeeds for a non-empty user and signature and remembers the user; there is no server to check the signature. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callError(cb, ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
            return;
        }
        loginUser = identifier;
        LocalChatStore.getInstance().setLoginUser(identifier);
        callSuccess(cb);
    }

    public void logout(TIMCallBack cb) {
        loginUser = "";
        synchronized (this) {
            offlinePushToken = null;
        }
        LocalChatStore.getInstance().setLoginUser("");
        callSuccess(cb);
    }

    /** The logged-in user, "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser.isEmpty() ? TIM_STATUS_LOGOUT : TIM_STATUS_LOGINED;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Keeps the token for the logged-in user (no push server to hand it to). */
    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack cb) {
        if (loginUser.isEmpty()) {
            callError(cb, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (token == null || token.getToken() == null || token.getToken().isEmpty()) {
            callError(cb, ERR_INVALID_PARAMETERS, "empty push token");
            return;
        }
        synchronized (this) {
            offlinePushToken = token;
        }
        callSuccess(cb);
    }

    /** Not in the SDK: the push token last set for the logged-in user, or null. */
    public synchronized TIMOfflinePushToken getOfflinePushToken() {
        return offlinePushToken;
    }

    /**
     * Not in the SDK (test hook): a message that user {@code sender} sent to the conversation ({@code type},
     * {@code peer}) arrives. For a C2C message {@code peer} is the other user, i.e. normally {@code sender}; for a
     * group message it is the group id. The message goes to LocalChatStore (chat views, conversation list, unread
     * counts) and then to the registered TIMMessageListeners, on the main thread. Returns the message.
     */
    public static TIMMessage deliver(TIMConversationType type, String peer, String sender, TIMElem... elems) {
        final TIMMessage msg = new TIMMessage();
        for (TIMElem e : elems) {
            msg.addElement(e);
        }
        msg.setSender(sender);
        msg.setSelf(false);
        final TIMConversation conversation = INSTANCE.getConversation(type, peer);
        msg.setConversation(conversation);
        run(() -> {
            if (msg.getElementCount() > 0) {
                conversation.store(msg, false);
            }
            List<TIMMessage> list = Collections.singletonList(msg);
            for (TIMMessageListener l : INSTANCE.listeners) {
                if (l.onNewMessages(list)) {
                    break;
                }
            }
        });
        return msg;
    }

    /** Not in the SDK (test hook): forgets the session, conversations, listeners and init state. */
    public static void reset() {
        INSTANCE.listeners.clear();
        synchronized (INSTANCE) {
            INSTANCE.conversations.clear();
            INSTANCE.offlinePushToken = null;
        }
        INSTANCE.loginUser = "";
        INSTANCE.inited = false;
        INSTANCE.sdkConfig = null;
        LocalChatStore.getInstance().setLoginUser("");
    }

    static void run(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    static void callSuccess(final TIMCallBack cb) {
        if (cb != null) {
            run(cb::onSuccess);
        }
    }

    static void callError(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) {
            run(() -> cb.onError(code, desc));
        }
    }

    static <T> void callError(final TIMValueCallBack<T> cb, final int code, final String desc) {
        if (cb != null) {
            run(() -> cb.onError(code, desc));
        }
    }

    static <T> void callValue(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) {
            run(() -> cb.onSuccess(value));
        }
    }
}
