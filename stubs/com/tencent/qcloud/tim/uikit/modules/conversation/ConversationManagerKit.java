// Stand-in for TUIKit's ConversationManagerKit (TUIKit is not served by any registry): keeps the conversation
// list (newest first) and the total unread count, fed by LocalChatStore, and tells unread watchers and list
// views when they change.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.chat.LocalChatStore;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    /**
     * The list lives only in this object and starts empty, filled by onMessage calls, whereas
     * TUIKit's kit loads the conversations from the IM SDK.
     */
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private final List<ChangeListener> changeListeners = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** The watcher is told the current total at once and again on every change. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(getUnreadTotal());
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public synchronized List<ConversationInfo> getConversations() {
        return new ArrayList<>(conversations);
    }

    public synchronized int getUnreadTotal() {
        int total = 0;
        for (ConversationInfo c : conversations) {
            total += c.getUnRead();
        }
        return total;
    }

    public void deleteConversation(ConversationInfo info) {
        if (info == null) {
            return;
        }
        synchronized (this) {
            if (!conversations.remove(info)) {
                return;
            }
        }
        LocalChatStore.getInstance().clear(info.getId());
        changed();
    }

    public void markRead(String chatId) {
        synchronized (this) {
            ConversationInfo c = find(chatId);
            if (c == null || c.getUnRead() == 0) {
                return;
            }
            c.setUnRead(0);
        }
        changed();
    }

    /** Called by LocalChatStore for each stored message; another user's message counts as unread. */
    public void onMessage(String chatId, String title, boolean group, MessageInfo info) {
        synchronized (this) {
            ConversationInfo c = find(chatId);
            if (c == null) {
                c = new ConversationInfo();
                c.setId(chatId);
                c.setGroup(group);
                conversations.add(c);
            }
            if (title != null && !title.isEmpty()) {
                c.setTitle(title);
            } else if (c.getTitle() == null) {
                c.setTitle(chatId);
            }
            c.setLastMessage(info);
            c.setLastMessageTime(info.getMsgTime());
            if (!info.isSelf()) {
                c.setUnRead(c.getUnRead() + 1);
            }
            Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        }
        changed();
    }

    public void addChangeListener(ChangeListener listener) {
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public void removeChangeListener(ChangeListener listener) {
        changeListeners.remove(listener);
    }

    private ConversationInfo find(String chatId) {
        for (ConversationInfo c : conversations) {
            if (c.getId().equals(chatId)) {
                return c;
            }
        }
        return null;
    }

    private void changed() {
        int total = getUnreadTotal();
        for (MessageUnreadWatcher w : new ArrayList<>(unreadWatchers)) {
            w.updateUnread(total);
        }
        for (ChangeListener l : new ArrayList<>(changeListeners)) {
            l.onConversationsChanged();
        }
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public interface ChangeListener {
        void onConversationsChanged();
    }
}
