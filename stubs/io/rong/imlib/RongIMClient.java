// Stand-in for RongCloud IMLib's RongIMClient (not served by any registry; the real one keeps a socket to
// RongCloud's servers through a native library): a plain IM client that keeps, in this process, the
// conversations and messages the app sends or a test delivers with receiveMessage, and hands each new message
// to its receive listeners. Callbacks run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final List<OnReceiveMessageListener> listeners = new ArrayList<>();
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * There is no server to check the token against: an empty token is refused, any other token stands for
     * the user it was issued to and connects as that user id.
     */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        INSTANCE.mainHandler.post(() -> {
            if (TextUtils.isEmpty(token)) {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
                return;
            }
            INSTANCE.currentUserId = token;
            if (callback != null) {
                callback.onSuccess(token);
            }
        });
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public synchronized Conversation openConversation(Conversation.ConversationType type, String targetId, String title) {
        String key = type + "/" + targetId;
        Conversation c = conversations.get(key);
        if (c == null) {
            c = new Conversation(type, targetId, title);
            conversations.put(key, c);
            messages.put(key, new ArrayList<>());
        } else if (!TextUtils.isEmpty(title)) {
            c.setConversationTitle(title);
        }
        return c;
    }

    public synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(type + "/" + targetId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Sends as the connected user; without a connection the message fails. */
    public Message sendMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentStatus(currentUserId == null ? Message.SentStatus.FAILED : Message.SentStatus.SENT);
        store(message);
        return message;
    }

    /** A message from the other side of a conversation (what a test sends the app). */
    public void receiveMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        store(message);
    }

    private void store(final Message message) {
        message.setSentTime(System.currentTimeMillis());
        synchronized (this) {
            Conversation c = openConversation(message.getConversationType(), message.getTargetId(), null);
            c.setLatestMessage(message);
            messages.get(message.getConversationType() + "/" + message.getTargetId()).add(message);
        }
        mainHandler.post(() -> {
            for (OnReceiveMessageListener l : new ArrayList<>(listeners)) {
                l.onReceived(message, 0);
            }
        });
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        listeners.remove(listener);
    }

    public interface OnReceiveMessageListener {
        /** left = how many more messages are still to come in this batch. */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }
}
