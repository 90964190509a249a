// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. One conversation (a C2C peer or a group). What is sent here is kept in this process by the TUIKit stand-in's
// LocalChatStore, so the chat views show it; unread counts come from the conversation list that store feeds.
package com.tencent.imsdk;

import com.tencent.qcloud.tim.uikit.modules.chat.LocalChatStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    protected TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Fails when nobody is logged in, the message is empty, or (for a group) the group is unknown or the user is
     * no member of it; otherwise the message is stamped with the sender and time, kept, and handed back.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final TIMManager manager = TIMManager.getInstance();
        final String user = manager.getLoginUser();
        if (user.isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0 || peer == null || peer.isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_INVALID_PARAMETERS, "empty message or conversation");
            return;
        }
        if (type == TIMConversationType.Group) {
            int role = TIMGroupManager.getInstance().roleOf(peer, user);
            if (role < 0) {
                TIMManager.callError(cb, TIMGroupManager.ERR_GROUP_NOT_FOUND, "group not found: " + peer);
                return;
            }
            if (role == TIMGroupMemberRoleType.ROLE_TYPE_NOT_MEMBER) {
                TIMManager.callError(cb, TIMGroupManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + peer);
                return;
            }
        }
        msg.setSender(user);
        msg.setSelf(true);
        msg.setTimestamp(System.currentTimeMillis() / 1000);
        msg.setConversation(this);
        TIMManager.run(() -> {
            store(msg, true);
            if (cb != null) {
                cb.onSuccess(msg);
            }
        });
    }

    /** Messages of this conversation not yet read. */
    public long getUnreadMessageNum() {
        for (ConversationInfo c : ConversationManagerKit.getInstance().getConversations()) {
            if (c.getId().equals(peer)) {
                return c.getUnRead();
            }
        }
        return 0;
    }

    /** Marks the whole conversation read (the message argument is not needed for that). */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        TIMManager.run(() -> {
            ConversationManagerKit.getInstance().markRead(peer);
            if (cb != null) {
                cb.onSuccess();
            }
        });
    }

    /**
     * Hands a message of this conversation to LocalChatStore. An own message whose first part the store already
     * holds (the chat view put it there before sending) is not added twice.
     */
    void store(TIMMessage msg, boolean self) {
        LocalChatStore store = LocalChatStore.getInstance();
        TIMElem elem = msg.getElement(0);
        if (self) {
            for (MessageInfo known : store.getMessages(peer)) {
                if (known.getElement() == elem) {
                    return;
                }
            }
        }
        ChatInfo chat = new ChatInfo();
        chat.setId(peer);
        chat.setType(type);
        chat.setChatName(type == TIMConversationType.Group ? TIMGroupManager.getInstance().nameOf(peer) : peer);
        MessageInfo info = new MessageInfo();
        info.setElement(elem);
        info.setFromUser(msg.getSender());
        info.setMsgTime(msg.timestamp() * 1000);
        info.setExtra(elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText()
                : elem instanceof TIMCustomElem ? "[自定义消息]" : "[消息]");
        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        if (self) {
            store.send(chat, info);
        } else {
            store.receive(chat, info);
        }
    }
}
