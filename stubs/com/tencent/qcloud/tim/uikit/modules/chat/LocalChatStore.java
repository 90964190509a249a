// Part of the TUIKit stand-in (TUIKit is not served by any registry), with no counterpart in the real kit: the
// served Tencent IM SDK (imsdk 5.1.62) cannot run without its native libImSDK.so, so the chat views keep the
// messages of each chat in this process here. Messages the app sends land here (after the SDK accepted them
// when the SDK is initialised); a test delivers a message from another user with receive(). Every change
// updates the conversation list and unread count in ConversationManagerKit and tells the listeners.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalChatStore {
    private static final LocalChatStore INSTANCE = new LocalChatStore();

    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private String loginUser = "";

    public static LocalChatStore getInstance() {
        return INSTANCE;
    }

    /** The user id own messages are sent as ("" until set). */
    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser == null ? "" : loginUser;
    }

    public synchronized List<MessageInfo> getMessages(String chatId) {
        List<MessageInfo> list = messages.get(chatId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** An own message of the given chat. */
    public void send(ChatInfo chat, MessageInfo info) {
        info.setSelf(true);
        put(chat, info);
    }

    /** A message another user sent to the given chat. */
    public void receive(ChatInfo chat, MessageInfo info) {
        info.setSelf(false);
        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        if (info.getMsgTime() == 0) {
            info.setMsgTime(System.currentTimeMillis());
        }
        put(chat, info);
    }

    /** Tells the listeners that a stored message changed (its status, for example). */
    public void changed(String chatId) {
        notifyListeners(chatId);
    }

    public void remove(String chatId, MessageInfo info) {
        synchronized (this) {
            List<MessageInfo> list = messages.get(chatId);
            if (list == null || !list.remove(info)) {
                return;
            }
        }
        notifyListeners(chatId);
    }

    public synchronized void clear(String chatId) {
        messages.remove(chatId);
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void put(ChatInfo chat, MessageInfo info) {
        synchronized (this) {
            List<MessageInfo> list = messages.get(chat.getId());
            if (list == null) {
                list = new ArrayList<>();
                messages.put(chat.getId(), list);
            }
            list.add(info);
        }
        ConversationManagerKit.getInstance().onMessage(chat.getId(), chat.getChatName(),
                chat.getType() == TIMConversationType.Group, info);
        notifyListeners(chat.getId());
    }

    private void notifyListeners(String chatId) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onMessagesChanged(chatId);
        }
    }

    public interface Listener {
        void onMessagesChanged(String chatId);
    }
}
